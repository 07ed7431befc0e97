package aws.sdk.kotlin.services.datapipeline.model

/** Defines the query to run against an object. */
class Query private constructor(builder: Builder) {
    /** List of selectors that define the query; an object must satisfy all of them. */
    public val selectors: List<Selector>? = builder.selectors

    companion object {
        /**
         * Runs block on a fresh Builder and then builds, so Query { selectors = listOf(s) } works.
         * Selectors left unset stay null.
         */
        operator fun invoke(block: Query.Builder.() -> Unit): Query {
            val builder = Query.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var selectors: List<Selector>? = null

        internal fun build(): Query = Query(this)
    }
}
