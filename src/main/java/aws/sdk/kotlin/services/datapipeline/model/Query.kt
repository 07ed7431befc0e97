package aws.sdk.kotlin.services.datapipeline.model

/** Defines the query to run against an object. */
class Query private constructor(builder: Builder) {
    /** List of selectors that define the query; an object must satisfy all of them. */
    public val selectors: List<Selector>? = builder.selectors

    override fun toString(): kotlin.String = buildString {
        append("Query(")
        append("selectors=$selectors)")
    }

    override fun hashCode(): Int {
        var result = selectors?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as Query

        if (selectors != other.selectors) return false

        return true
    }

    inline fun copy(block: Query.Builder.() -> Unit = {}): Query {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: Query.Builder.() -> Unit): Query {
            val builder = Query.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var selectors: List<Selector>? = null

        constructor()
        @PublishedApi
        internal constructor(x: Query) : this() {
            this.selectors = x.selectors
        }
        @PublishedApi
        internal fun build(): Query = Query(this)
    }
}
