package aws.sdk.kotlin.services.datapipeline.model

/** Contains the name and identifier of a pipeline. */
class PipelineIdName private constructor(builder: Builder) {
    /** The ID of the pipeline. */
    public val id: kotlin.String? = builder.id
    /** The name of the pipeline. */
    public val name: kotlin.String? = builder.name

    /**
     * Builder fields start out null and any of them may stay null; nothing checks that id or name
     * is set.
     */
    class Builder {
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null

        /**
         * Since the constructor is private and build is internal, instances can be created only
         * inside this module, for example while a list response is read.
         */
        internal fun build(): PipelineIdName = PipelineIdName(this)
    }
}
