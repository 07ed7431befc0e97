package aws.sdk.kotlin.services.datapipeline.model

/** A tag is a key-value pair that identifies a pipeline. */
class Tag private constructor(builder: Builder) {
    /** The key name of a tag. */
    public val key: kotlin.String? = builder.key
    /** The optional value portion of a tag. */
    public val value: kotlin.String? = builder.value

    companion object {
        operator fun invoke(block: Tag.Builder.() -> Unit): Tag {
            val builder = Tag.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal fun build(): Tag = Tag(this)
    }
}
