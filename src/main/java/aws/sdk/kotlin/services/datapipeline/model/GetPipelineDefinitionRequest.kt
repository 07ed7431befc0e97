package aws.sdk.kotlin.services.datapipeline.model

/** Contains the parameters for GetPipelineDefinition. */
class GetPipelineDefinitionRequest private constructor(builder: Builder) {
    /** The ID of the pipeline. */
    public val pipelineId: kotlin.String? = builder.pipelineId
    /** The version of the pipeline definition to retrieve: active or latest. */
    public val version: kotlin.String? = builder.version

    override fun toString(): kotlin.String = buildString {
        append("GetPipelineDefinitionRequest(")
        append("pipelineId=$pipelineId,")
        append("version=$version)")
    }

    override fun hashCode(): Int {
        var result = pipelineId?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as GetPipelineDefinitionRequest

        if (pipelineId != other.pipelineId) return false
        if (version != other.version) return false

        return true
    }

    inline fun copy(block: GetPipelineDefinitionRequest.Builder.() -> Unit = {}): GetPipelineDefinitionRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: GetPipelineDefinitionRequest.Builder.() -> Unit): GetPipelineDefinitionRequest {
            val builder = GetPipelineDefinitionRequest.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var pipelineId: kotlin.String? = null
        public var version: kotlin.String? = null

        constructor()
        @PublishedApi
        internal constructor(x: GetPipelineDefinitionRequest) : this() {
            this.pipelineId = x.pipelineId
            this.version = x.version
        }
        @PublishedApi
        internal fun build(): GetPipelineDefinitionRequest = GetPipelineDefinitionRequest(this)
    }
}
