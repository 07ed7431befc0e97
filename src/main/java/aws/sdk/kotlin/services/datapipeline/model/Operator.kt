package aws.sdk.kotlin.services.datapipeline.model

/** Contains a logical operation for comparing the value of a field with a specified value. */
class Operator private constructor(builder: Builder) {
    /** The logical operation to be performed. */
    public val type: OperatorType? = builder.type
    /** The value that the actual field value will be compared with. */
    public val values: List<kotlin.String>? = builder.values

    companion object {
        /**
         * Neither type nor values is checked, and the count of values is not tied to type here, so
         * BETWEEN with one value still builds.
         */
        operator fun invoke(block: Operator.Builder.() -> Unit): Operator {
            val builder = Operator.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var type: OperatorType? = null
        public var values: List<kotlin.String>? = null

        internal fun build(): Operator = Operator(this)
    }
}
