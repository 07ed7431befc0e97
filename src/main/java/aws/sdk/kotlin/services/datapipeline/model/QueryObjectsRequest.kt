package aws.sdk.kotlin.services.datapipeline.model

/** Contains the parameters for QueryObjects. */
class QueryObjectsRequest private constructor(builder: Builder) {
    /** The maximum number of object names that QueryObjects will return in a single call. */
    public val limit: kotlin.Int? = builder.limit
    /** The starting point for the results to be returned. */
    public val marker: kotlin.String? = builder.marker
    /** The ID of the pipeline. */
    public val pipelineId: kotlin.String? = builder.pipelineId
    /** The query that defines the objects to be returned. */
    public val query: Query? = builder.query
    /** Indicates whether the query applies to components or instances: COMPONENT, INSTANCE or ATTEMPT. */
    public val sphere: kotlin.String? = builder.sphere

    companion object {
        /**
         * DSL entry point, for example QueryObjectsRequest { pipelineId = id; sphere = "COMPONENT"
         * }. Any property not set in the block stays null.
         */
        operator fun invoke(block: QueryObjectsRequest.Builder.() -> Unit): QueryObjectsRequest {
            val builder = QueryObjectsRequest.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var limit: kotlin.Int? = null
        /**
         * Pass the marker from the previous QueryObjectsResponse to continue from where that page
         * stopped.
         */
        public var marker: kotlin.String? = null
        public var pipelineId: kotlin.String? = null
        public var query: Query? = null
        /**
         * This is a plain string rather than an enum, so values other than COMPONENT, INSTANCE or
         * ATTEMPT are not rejected here.
         */
        public var sphere: kotlin.String? = null

        internal fun build(): QueryObjectsRequest = QueryObjectsRequest(this)
    }
}
