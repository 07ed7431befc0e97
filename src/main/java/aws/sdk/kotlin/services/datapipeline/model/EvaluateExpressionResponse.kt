package aws.sdk.kotlin.services.datapipeline.model

/** Contains the output of EvaluateExpression. */
class EvaluateExpressionResponse private constructor(builder: Builder) {
    /** The evaluated expression. */
    public val evaluatedExpression: kotlin.String? = builder.evaluatedExpression

    companion object {
        operator fun invoke(block: EvaluateExpressionResponse.Builder.() -> Unit): EvaluateExpressionResponse {
            val builder = EvaluateExpressionResponse.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var evaluatedExpression: kotlin.String? = null

        @PublishedApi
        internal fun build(): EvaluateExpressionResponse = EvaluateExpressionResponse(this)
    }
}
