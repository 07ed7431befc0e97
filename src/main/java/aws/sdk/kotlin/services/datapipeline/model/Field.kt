package aws.sdk.kotlin.services.datapipeline.model

/** A key-value pair that describes a property of a pipeline object. */
class Field private constructor(builder: Builder) {
    /** The field identifier. */
    public val key: kotlin.String? = builder.key
    /** The field value, expressed as the identifier of another object. */
    public val refValue: kotlin.String? = builder.refValue
    /** The field value, expressed as a String. */
    public val stringValue: kotlin.String? = builder.stringValue

    override fun toString(): kotlin.String = buildString {
        append("Field(")
        append("key=$key,")
        append("refValue=$refValue,")
        append("stringValue=$stringValue)")
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (refValue?.hashCode() ?: 0)
        result = 31 * result + (stringValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as Field

        if (key != other.key) return false
        if (refValue != other.refValue) return false
        if (stringValue != other.stringValue) return false

        return true
    }

    inline fun copy(block: Field.Builder.() -> Unit = {}): Field {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: Field.Builder.() -> Unit): Field {
            val builder = Field.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var key: kotlin.String? = null
        public var refValue: kotlin.String? = null
        public var stringValue: kotlin.String? = null

        constructor()
        @PublishedApi
        internal constructor(x: Field) : this() {
            this.key = x.key
            this.refValue = x.refValue
            this.stringValue = x.stringValue
        }
        @PublishedApi
        internal fun build(): Field = Field(this)
    }
}
