/*
 * Holds the evaluated expression from EvaluateExpression; it has no companion invoke and its build
 * is internal, so only code inside this module can create one.
 */
package aws.sdk.kotlin.services.datapipeline.model

/** Contains the output of EvaluateExpression. */
class EvaluateExpressionResponse private constructor(builder: Builder) {
    /** The evaluated expression. */
    public val evaluatedExpression: kotlin.String? = builder.evaluatedExpression

    class Builder {
        public var evaluatedExpression: kotlin.String? = null

        internal fun build(): EvaluateExpressionResponse = EvaluateExpressionResponse(this)
    }
}
