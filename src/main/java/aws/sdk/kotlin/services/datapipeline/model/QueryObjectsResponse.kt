package aws.sdk.kotlin.services.datapipeline.model

/** Contains the output of QueryObjects. */
class QueryObjectsResponse private constructor(builder: Builder) {
    /** Indicates whether there are more results that can be obtained by a subsequent call. */
    public val hasMoreResults: kotlin.Boolean = builder.hasMoreResults
    /** The identifiers that match the query selectors. */
    public val ids: List<kotlin.String>? = builder.ids
    /** The starting point for the next page of results. */
    public val marker: kotlin.String? = builder.marker

    class Builder {
        /**
         * This is non-null and defaults to false, so a response without the field reads as no more
         * results. Ids and marker stay null instead.
         */
        public var hasMoreResults: kotlin.Boolean = false
        public var ids: List<kotlin.String>? = null
        public var marker: kotlin.String? = null

        internal fun build(): QueryObjectsResponse = QueryObjectsResponse(this)
    }
}
