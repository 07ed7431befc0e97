package aws.sdk.kotlin.services.datapipeline.model

/** Contains the parameters for GetPipelineDefinition. */
class GetPipelineDefinitionRequest private constructor(builder: Builder) {
    /** The ID of the pipeline. */
    public val pipelineId: kotlin.String? = builder.pipelineId
    /** The version of the pipeline definition to retrieve: active or latest. */
    public val version: kotlin.String? = builder.version

    companion object {
        /**
         * version is a free String; nothing here limits it to active or latest.
         */
        operator fun invoke(block: GetPipelineDefinitionRequest.Builder.() -> Unit): GetPipelineDefinitionRequest {
            val builder = GetPipelineDefinitionRequest.Builder()
            block(builder)
            return builder.build()
        }
    }

    /**
     * Both fields start null and are read once by the private constructor.
     */
    class Builder {
        public var pipelineId: kotlin.String? = null
        public var version: kotlin.String? = null

        internal fun build(): GetPipelineDefinitionRequest = GetPipelineDefinitionRequest(this)
    }
}
