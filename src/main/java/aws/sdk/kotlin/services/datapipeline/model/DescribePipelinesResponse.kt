package aws.sdk.kotlin.services.datapipeline.model

/** Contains the output of DescribePipelines. */
class DescribePipelinesResponse private constructor(builder: Builder) {
    /** An array of descriptions for the specified pipelines. */
    public val pipelineDescriptionList: List<PipelineDescription>? = builder.pipelineDescriptionList

    companion object {
        operator fun invoke(block: DescribePipelinesResponse.Builder.() -> Unit): DescribePipelinesResponse {
            val builder = DescribePipelinesResponse.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var pipelineDescriptionList: List<PipelineDescription>? = null

        @PublishedApi
        internal fun build(): DescribePipelinesResponse = DescribePipelinesResponse(this)
    }
}
