package aws.sdk.kotlin.services.datapipeline.model

/** A tag is a key-value pair that identifies a pipeline. */
class Tag private constructor(builder: Builder) {
    /** The key name of a tag. */
    public val key: kotlin.String? = builder.key
    /** The optional value portion of a tag. */
    public val value: kotlin.String? = builder.value

    override fun toString(): kotlin.String = buildString {
        append("Tag(")
        append("key=$key,")
        append("value=$value)")
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as Tag

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    inline fun copy(block: Tag.Builder.() -> Unit = {}): Tag {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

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

        constructor()
        @PublishedApi
        internal constructor(x: Tag) : this() {
            this.key = x.key
            this.value = x.value
        }
        @PublishedApi
        internal fun build(): Tag = Tag(this)
    }
}
