package aws.sdk.kotlin.services.datapipeline.model

/** Contains the output of QueryObjects. */
class QueryObjectsResponse private constructor(builder: Builder) {
    /** Indicates whether there are more results that can be obtained by a subsequent call. */
    public val hasMoreResults: kotlin.Boolean = builder.hasMoreResults
    /** The identifiers that match the query selectors. */
    public val ids: List<kotlin.String>? = builder.ids
    /** The starting point for the next page of results. */
    public val marker: kotlin.String? = builder.marker

    override fun toString(): kotlin.String = buildString {
        append("QueryObjectsResponse(")
        append("hasMoreResults=$hasMoreResults,")
        append("ids=$ids,")
        append("marker=$marker)")
    }

    override fun hashCode(): Int {
        var result = hasMoreResults.hashCode()
        result = 31 * result + (ids?.hashCode() ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as QueryObjectsResponse

        if (hasMoreResults != other.hasMoreResults) return false
        if (ids != other.ids) return false
        if (marker != other.marker) return false

        return true
    }

    inline fun copy(block: QueryObjectsResponse.Builder.() -> Unit = {}): QueryObjectsResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: QueryObjectsResponse.Builder.() -> Unit): QueryObjectsResponse {
            val builder = QueryObjectsResponse.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var hasMoreResults: kotlin.Boolean = false
        public var ids: List<kotlin.String>? = null
        public var marker: kotlin.String? = null

        constructor()
        @PublishedApi
        internal constructor(x: QueryObjectsResponse) : this() {
            this.hasMoreResults = x.hasMoreResults
            this.ids = x.ids
            this.marker = x.marker
        }
        @PublishedApi
        internal fun build(): QueryObjectsResponse = QueryObjectsResponse(this)
    }
}
