package aws.sdk.kotlin.services.datapipeline.model

/** Contains the output of GetPipelineDefinition. */
class GetPipelineDefinitionResponse private constructor(builder: Builder) {
    /** The parameter objects used in the pipeline definition. */
    public val parameterObjects: List<ParameterObject>? = builder.parameterObjects
    /** The parameter values used in the pipeline definition. */
    public val parameterValues: List<ParameterValue>? = builder.parameterValues
    /** The objects defined in the pipeline. */
    public val pipelineObjects: List<PipelineObject>? = builder.pipelineObjects

    override fun toString(): kotlin.String = buildString {
        append("GetPipelineDefinitionResponse(")
        append("parameterObjects=$parameterObjects,")
        append("parameterValues=$parameterValues,")
        append("pipelineObjects=$pipelineObjects)")
    }

    override fun hashCode(): Int {
        var result = parameterObjects?.hashCode() ?: 0
        result = 31 * result + (parameterValues?.hashCode() ?: 0)
        result = 31 * result + (pipelineObjects?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as GetPipelineDefinitionResponse

        if (parameterObjects != other.parameterObjects) return false
        if (parameterValues != other.parameterValues) return false
        if (pipelineObjects != other.pipelineObjects) return false

        return true
    }

    inline fun copy(block: GetPipelineDefinitionResponse.Builder.() -> Unit = {}): GetPipelineDefinitionResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: GetPipelineDefinitionResponse.Builder.() -> Unit): GetPipelineDefinitionResponse {
            val builder = GetPipelineDefinitionResponse.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var parameterObjects: List<ParameterObject>? = null
        public var parameterValues: List<ParameterValue>? = null
        public var pipelineObjects: List<PipelineObject>? = null

        constructor()
        @PublishedApi
        internal constructor(x: GetPipelineDefinitionResponse) : this() {
            this.parameterObjects = x.parameterObjects
            this.parameterValues = x.parameterValues
            this.pipelineObjects = x.pipelineObjects
        }
        @PublishedApi
        internal fun build(): GetPipelineDefinitionResponse = GetPipelineDefinitionResponse(this)
    }
}
