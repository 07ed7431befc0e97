package aws.sdk.kotlin.services.datapipeline.model

/** A tag is a key-value pair that identifies a pipeline. */
class Tag private constructor(builder: Builder) {
    /** The key name of a tag. */
    public val key: kotlin.String? = builder.key
    /** The optional value portion of a tag. */
    public val value: kotlin.String? = builder.value

    /**
     * Both key and value may stay null; nothing checks that key is set.
     */
    class Builder {
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        internal fun build(): Tag = Tag(this)
    }
}
