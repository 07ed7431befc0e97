/*
 * Holds the pipeline IDs for a DescribePipelines call; with a private constructor and an internal
 * build, the companion invoke is how code outside the module creates one, running the block on a
 * fresh Builder. Unset pipelineIds stays null.
 */
package aws.sdk.kotlin.services.datapipeline.model

/** Contains the parameters for DescribePipelines. */
class DescribePipelinesRequest private constructor(builder: Builder) {
    /** The IDs of the pipelines to describe. */
    public val pipelineIds: List<kotlin.String>? = builder.pipelineIds

    companion object {
        operator fun invoke(block: DescribePipelinesRequest.Builder.() -> Unit): DescribePipelinesRequest {
            val builder = DescribePipelinesRequest.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var pipelineIds: List<kotlin.String>? = null

        internal fun build(): DescribePipelinesRequest = DescribePipelinesRequest(this)
    }
}
