/*
 * Wraps a single non-null Boolean that tells the calling task runner whether to cancel the task.
 * Instances are built through the nested Builder, either from scratch by the companion invoke or
 * from an existing instance by copy.
 */
package aws.sdk.kotlin.services.datapipeline.model

/**
 * Contains the output of ReportTaskProgress.
 */
class ReportTaskProgressResponse private constructor(builder: Builder) {
    /**
     * If true, the calling task runner should cancel processing of the task.
     */
    public val canceled: kotlin.Boolean = builder.canceled

    override fun toString(): kotlin.String = buildString {
        append("ReportTaskProgressResponse(")
        append("canceled=$canceled)")
    }

    override fun hashCode(): Int {
        return canceled.hashCode()
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as ReportTaskProgressResponse

        if (canceled != other.canceled) return false

        return true
    }

    inline fun copy(block: ReportTaskProgressResponse.Builder.() -> Unit = {}): ReportTaskProgressResponse {
        // The Builder is seeded from this instance, so canceled keeps its value unless the block
        // sets it, and copy() with no block returns an equal instance.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: ReportTaskProgressResponse.Builder.() -> Unit): ReportTaskProgressResponse {
            val builder = ReportTaskProgressResponse.Builder()
            block(builder)
            return builder.build()
        }
    }

    /**
     * canceled starts as false, so an instance built without setting it reports no cancellation
     * rather than null.
     */
    class Builder {
        /**
         * If true, the calling task runner should cancel processing of the task.
         */
        public var canceled: kotlin.Boolean = false

        constructor()
        @PublishedApi
        internal constructor(x: ReportTaskProgressResponse) : this() {
            this.canceled = x.canceled
        }
        @PublishedApi
        internal fun build(): ReportTaskProgressResponse = ReportTaskProgressResponse(this)
    }
}
