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

    override fun toString(): kotlin.String = buildString {
        append("QueryObjectsRequest(")
        append("limit=$limit,")
        append("marker=$marker,")
        append("pipelineId=$pipelineId,")
        append("query=$query,")
        append("sphere=$sphere)")
    }

    override fun hashCode(): Int {
        var result = limit?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (pipelineId?.hashCode() ?: 0)
        result = 31 * result + (query?.hashCode() ?: 0)
        result = 31 * result + (sphere?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as QueryObjectsRequest

        if (limit != other.limit) return false
        if (marker != other.marker) return false
        if (pipelineId != other.pipelineId) return false
        if (query != other.query) return false
        if (sphere != other.sphere) return false

        return true
    }

    inline fun copy(block: QueryObjectsRequest.Builder.() -> Unit = {}): QueryObjectsRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: QueryObjectsRequest.Builder.() -> Unit): QueryObjectsRequest {
            val builder = QueryObjectsRequest.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var limit: kotlin.Int? = null
        public var marker: kotlin.String? = null
        public var pipelineId: kotlin.String? = null
        public var query: Query? = null
        public var sphere: kotlin.String? = null

        constructor()
        @PublishedApi
        internal constructor(x: QueryObjectsRequest) : this() {
            this.limit = x.limit
            this.marker = x.marker
            this.pipelineId = x.pipelineId
            this.query = x.query
            this.sphere = x.sphere
        }
        @PublishedApi
        internal fun build(): QueryObjectsRequest = QueryObjectsRequest(this)
    }
}
