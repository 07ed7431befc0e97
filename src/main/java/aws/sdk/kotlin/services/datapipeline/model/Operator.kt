package aws.sdk.kotlin.services.datapipeline.model

/** Contains a logical operation for comparing the value of a field with a specified value. */
class Operator private constructor(builder: Builder) {
    /** The logical operation to be performed. */
    public val type: OperatorType? = builder.type
    /** The value that the actual field value will be compared with. */
    public val values: List<kotlin.String>? = builder.values

    override fun toString(): kotlin.String = buildString {
        append("Operator(")
        append("type=$type,")
        append("values=$values)")
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as Operator

        if (type != other.type) return false
        if (values != other.values) return false

        return true
    }

    inline fun copy(block: Operator.Builder.() -> Unit = {}): Operator {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: Operator.Builder.() -> Unit): Operator {
            val builder = Operator.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var type: OperatorType? = null
        public var values: List<kotlin.String>? = null

        constructor()
        @PublishedApi
        internal constructor(x: Operator) : this() {
            this.type = x.type
            this.values = x.values
        }
        @PublishedApi
        internal fun build(): Operator = Operator(this)
    }
}
