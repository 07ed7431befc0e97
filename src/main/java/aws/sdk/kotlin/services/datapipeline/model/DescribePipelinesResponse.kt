package aws.sdk.kotlin.services.datapipeline.model

/** Contains the output of DescribePipelines. */
class DescribePipelinesResponse private constructor(builder: Builder) {
    /** An array of descriptions for the specified pipelines. */
    public val pipelineDescriptionList: List<PipelineDescription>? = builder.pipelineDescriptionList

    /**
     * No invoke here and build() is internal, so only code in this module creates responses.
     */
    class Builder {
        public var pipelineDescriptionList: List<PipelineDescription>? = null

        internal fun build(): DescribePipelinesResponse = DescribePipelinesResponse(this)
    }
}
