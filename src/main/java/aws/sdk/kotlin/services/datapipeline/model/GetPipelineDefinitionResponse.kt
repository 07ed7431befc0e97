package aws.sdk.kotlin.services.datapipeline.model

/** Contains the output of GetPipelineDefinition. */
class GetPipelineDefinitionResponse private constructor(builder: Builder) {
    /** The parameter objects used in the pipeline definition. */
    public val parameterObjects: List<ParameterObject>? = builder.parameterObjects
    /** The parameter values used in the pipeline definition. */
    public val parameterValues: List<ParameterValue>? = builder.parameterValues
    /** The objects defined in the pipeline. */
    public val pipelineObjects: List<PipelineObject>? = builder.pipelineObjects

    /**
     * Each list stays null, not empty, when the builder leaves it unset, so callers must check for
     * null before iterating.
     */
    class Builder {
        public var parameterObjects: List<ParameterObject>? = null
        public var parameterValues: List<ParameterValue>? = null
        public var pipelineObjects: List<PipelineObject>? = null

        internal fun build(): GetPipelineDefinitionResponse = GetPipelineDefinitionResponse(this)
    }
}
