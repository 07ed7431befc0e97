package aws.sdk.kotlin.services.datapipeline.model

/** A comparison that is used to determine whether a query should return this object. */
class Selector private constructor(builder: Builder) {
    /** The name of the field that the operator will be applied to. */
    public val fieldName: kotlin.String? = builder.fieldName
    /** Contains a logical operation for comparing the value of a field with a specified value. */
    public val operator: Operator? = builder.operator

    override fun toString(): kotlin.String = buildString {
        append("Selector(")
        append("fieldName=$fieldName,")
        append("operator=$operator)")
    }

    override fun hashCode(): Int {
        var result = fieldName?.hashCode() ?: 0
        result = 31 * result + (operator?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as Selector

        if (fieldName != other.fieldName) return false
        if (operator != other.operator) return false

        return true
    }

    inline fun copy(block: Selector.Builder.() -> Unit = {}): Selector {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: Selector.Builder.() -> Unit): Selector {
            val builder = Selector.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var fieldName: kotlin.String? = null
        public var operator: Operator? = null

        constructor()
        @PublishedApi
        internal constructor(x: Selector) : this() {
            this.fieldName = x.fieldName
            this.operator = x.operator
        }
        @PublishedApi
        internal fun build(): Selector = Selector(this)
    }
}
