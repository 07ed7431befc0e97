package aws.sdk.kotlin.services.datapipeline.model

/** Contains information about a pipeline object. */
class PipelineObject private constructor(builder: Builder) {
    /** Key-value pairs that define the properties of the object. */
    public val fields: List<Field>? = builder.fields
    /** The ID of the object. */
    public val id: kotlin.String? = builder.id
    /** The name of the object. */
    public val name: kotlin.String? = builder.name

    /**
     * Every field may stay null. Reassigning a builder field after build does not change the
     * object already built.
     */
    class Builder {
        public var fields: List<Field>? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null

        internal fun build(): PipelineObject = PipelineObject(this)
    }
}
