package aws.sdk.kotlin.services.datapipeline.model

/** A value or list of parameter values. */
class ParameterValue private constructor(builder: Builder) {
    /** The ID of the parameter value. */
    public val id: kotlin.String? = builder.id
    /** The field value, expressed as a String. */
    public val stringValue: kotlin.String? = builder.stringValue

    override fun toString(): kotlin.String = buildString {
        append("ParameterValue(")
        append("id=$id,")
        append("stringValue=$stringValue)")
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (stringValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as ParameterValue

        if (id != other.id) return false
        if (stringValue != other.stringValue) return false

        return true
    }

    inline fun copy(block: ParameterValue.Builder.() -> Unit = {}): ParameterValue {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: ParameterValue.Builder.() -> Unit): ParameterValue {
            val builder = ParameterValue.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var id: kotlin.String? = null
        public var stringValue: kotlin.String? = null

        constructor()
        @PublishedApi
        internal constructor(x: ParameterValue) : this() {
            this.id = x.id
            this.stringValue = x.stringValue
        }
        @PublishedApi
        internal fun build(): ParameterValue = ParameterValue(this)
    }
}
