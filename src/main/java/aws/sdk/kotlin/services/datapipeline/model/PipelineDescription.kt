package aws.sdk.kotlin.services.datapipeline.model

/** Contains pipeline metadata. */
class PipelineDescription private constructor(builder: Builder) {
    /** Description of the pipeline. */
    public val description: kotlin.String? = builder.description
    /** A list of read-only fields that contain metadata about the pipeline. */
    public val fields: List<Field>? = builder.fields
    /** The name of the pipeline. */
    public val name: kotlin.String? = builder.name
    /** The pipeline identifier. */
    public val pipelineId: kotlin.String? = builder.pipelineId
    /** A list of tags associated with the pipeline. */
    public val tags: List<Tag>? = builder.tags

    /**
     * Every field, including pipelineId and name, may be null, and fields and tags stay null, not
     * empty, when unset. Only this module builds these.
     */
    class Builder {
        public var description: kotlin.String? = null
        public var fields: List<Field>? = null
        public var name: kotlin.String? = null
        public var pipelineId: kotlin.String? = null
        public var tags: List<Tag>? = null

        internal fun build(): PipelineDescription = PipelineDescription(this)
    }
}
