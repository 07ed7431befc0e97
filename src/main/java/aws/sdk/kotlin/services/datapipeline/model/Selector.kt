package aws.sdk.kotlin.services.datapipeline.model

/** A comparison that is used to determine whether a query should return this object. */
class Selector private constructor(builder: Builder) {
    /** The name of the field that the operator will be applied to. */
    public val fieldName: kotlin.String? = builder.fieldName
    /** Contains a logical operation for comparing the value of a field with a specified value. */
    public val operator: Operator? = builder.operator

    companion object {
        /**
         * Runs block on a fresh Builder and then builds, so Selector { fieldName = "name";
         * operator = op } works.
         */
        operator fun invoke(block: Selector.Builder.() -> Unit): Selector {
            val builder = Selector.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var fieldName: kotlin.String? = null
        /**
         * Both fieldName and operator may stay null; nothing here requires them to be set
         * together.
         */
        public var operator: Operator? = null

        internal fun build(): Selector = Selector(this)
    }
}
