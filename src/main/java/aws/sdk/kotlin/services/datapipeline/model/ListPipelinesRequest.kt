package aws.sdk.kotlin.services.datapipeline.model

/** Contains the parameters for ListPipelines. */
class ListPipelinesRequest private constructor(builder: Builder) {
    /** The starting point for the results to be returned. */
    public val marker: kotlin.String? = builder.marker

    companion object {
        /**
         * Leaving marker null builds a request with no starting point; for later pages, pass the
         * marker from the previous response.
         */
        operator fun invoke(block: ListPipelinesRequest.Builder.() -> Unit): ListPipelinesRequest {
            val builder = ListPipelinesRequest.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var marker: kotlin.String? = null

        internal fun build(): ListPipelinesRequest = ListPipelinesRequest(this)
    }
}
