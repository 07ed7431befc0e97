package aws.sdk.kotlin.services.datapipeline.model

/** The attributes allowed or specified with a parameter object. */
class ParameterAttribute private constructor(builder: Builder) {
    /** The field identifier. */
    public val key: kotlin.String? = builder.key
    /** The field value, expressed as a String. */
    public val stringValue: kotlin.String? = builder.stringValue

    override fun toString(): kotlin.String = buildString {
        append("ParameterAttribute(")
        append("key=$key,")
        append("stringValue=$stringValue)")
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (stringValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as ParameterAttribute

        if (key != other.key) return false
        if (stringValue != other.stringValue) return false

        return true
    }

    inline fun copy(block: ParameterAttribute.Builder.() -> Unit = {}): ParameterAttribute {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: ParameterAttribute.Builder.() -> Unit): ParameterAttribute {
            val builder = ParameterAttribute.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var key: kotlin.String? = null
        public var stringValue: kotlin.String? = null

        constructor()
        @PublishedApi
        internal constructor(x: ParameterAttribute) : this() {
            this.key = x.key
            this.stringValue = x.stringValue
        }
        @PublishedApi
        internal fun build(): ParameterAttribute = ParameterAttribute(this)
    }
}
