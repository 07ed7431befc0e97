package aws.sdk.kotlin.services.datapipeline.model

/** Contains the output of ReportTaskRunnerHeartbeat. */
class ReportTaskRunnerHeartbeatResponse private constructor(builder: Builder) {
    /** Indicates whether the calling task runner should terminate. */
    public val terminate: kotlin.Boolean = builder.terminate

    override fun toString(): kotlin.String = buildString {
        append("ReportTaskRunnerHeartbeatResponse(")
        append("terminate=$terminate)")
    }

    override fun hashCode(): Int {
        var result = terminate.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as ReportTaskRunnerHeartbeatResponse

        if (terminate != other.terminate) return false

        return true
    }

    inline fun copy(block: ReportTaskRunnerHeartbeatResponse.Builder.() -> Unit = {}): ReportTaskRunnerHeartbeatResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: ReportTaskRunnerHeartbeatResponse.Builder.() -> Unit): ReportTaskRunnerHeartbeatResponse {
            val builder = ReportTaskRunnerHeartbeatResponse.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var terminate: kotlin.Boolean = false

        constructor()
        @PublishedApi
        internal constructor(x: ReportTaskRunnerHeartbeatResponse) : this() {
            this.terminate = x.terminate
        }
        @PublishedApi
        internal fun build(): ReportTaskRunnerHeartbeatResponse = ReportTaskRunnerHeartbeatResponse(this)
    }
}
