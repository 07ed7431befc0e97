package aws.sdk.kotlin.services.datapipeline.model

/** Contains the parameters for EvaluateExpression. */
class EvaluateExpressionRequest private constructor(builder: Builder) {
    /** The expression to evaluate. */
    public val expression: kotlin.String? = builder.expression
    /** The ID of the object. */
    public val objectId: kotlin.String? = builder.objectId
    /** The ID of the pipeline. */
    public val pipelineId: kotlin.String? = builder.pipelineId

    companion object {
        /**
         * Building checks nothing: expression, objectId and pipelineId may each be left null.
         */
        operator fun invoke(block: EvaluateExpressionRequest.Builder.() -> Unit): EvaluateExpressionRequest {
            val builder = EvaluateExpressionRequest.Builder()
            block(builder)
            return builder.build()
        }
    }

    /**
     * The request reads each field once when built, so later builder changes do not alter it.
     */
    class Builder {
        public var expression: kotlin.String? = null
        public var objectId: kotlin.String? = null
        public var pipelineId: kotlin.String? = null

        internal fun build(): EvaluateExpressionRequest = EvaluateExpressionRequest(this)
    }
}
