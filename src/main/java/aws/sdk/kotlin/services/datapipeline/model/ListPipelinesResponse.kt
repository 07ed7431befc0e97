package aws.sdk.kotlin.services.datapipeline.model

/** Contains the output of ListPipelines. */
class ListPipelinesResponse private constructor(builder: Builder) {
    /** Indicates whether there are more results that can be obtained by a subsequent call. */
    public val hasMoreResults: kotlin.Boolean = builder.hasMoreResults
    /** The starting point for the next page of results. */
    public val marker: kotlin.String? = builder.marker
    /** The pipeline identifiers. */
    public val pipelineIdList: List<PipelineIdName>? = builder.pipelineIdList

    class Builder {
        /**
         * hasMoreResults is the only non-null field; it reads false when never set, even if marker
         * is set.
         */
        public var hasMoreResults: kotlin.Boolean = false
        public var marker: kotlin.String? = null
        public var pipelineIdList: List<PipelineIdName>? = null

        internal fun build(): ListPipelinesResponse = ListPipelinesResponse(this)
    }
}
