package aws.sdk.kotlin.services.datapipeline.model

/**
 * Contains the parameters for ReportTaskProgress.
 */
class ReportTaskProgressRequest private constructor(builder: Builder) {
    /**
     * Key-value pairs that define the properties of the ReportTaskProgressInput object.
     */
    public val fields: List<Field>? = builder.fields
    /**
     * The ID of the task assigned to the task runner.
     */
    public val taskId: kotlin.String? = builder.taskId

    override fun toString(): kotlin.String = buildString {
        append("ReportTaskProgressRequest(")
        append("fields=$fields,")
        append("taskId=$taskId)")
    }

    /**
     * Hash combines fields then taskId with the usual 31 multiplier; for example, both null gives
     * 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = fields?.hashCode() ?: 0
        result = 31 * result + (taskId?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists compare element by element, so the order of fields matters and the same pairs in
     * another order make the requests unequal.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as ReportTaskProgressRequest

        if (fields != other.fields) return false
        if (taskId != other.taskId) return false

        return true
    }

    /**
     * The fields list is handed over by reference; an edit through the block replaces it rather
     * than changing the original.
     */
    inline fun copy(block: ReportTaskProgressRequest.Builder.() -> Unit = {}): ReportTaskProgressRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: ReportTaskProgressRequest.Builder.() -> Unit): ReportTaskProgressRequest {
            val builder = ReportTaskProgressRequest.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        /**
         * Key-value pairs that define the properties of the ReportTaskProgressInput object.
         */
        public var fields: List<Field>? = null
        /**
         * The ID of the task assigned to the task runner.
         */
        public var taskId: kotlin.String? = null

        constructor()
        /**
         * Needed by the inline copy, which expands in callers outside this module.
         */
        @PublishedApi
        internal constructor(x: ReportTaskProgressRequest) : this() {
            this.fields = x.fields
            this.taskId = x.taskId
        }
        @PublishedApi
        internal fun build(): ReportTaskProgressRequest = ReportTaskProgressRequest(this)
    }
}
