package aws.sdk.kotlin.services.datapipeline.model

/** Contains the output of ReportTaskRunnerHeartbeat. */
class ReportTaskRunnerHeartbeatResponse private constructor(builder: Builder) {
    /** Indicates whether the calling task runner should terminate. */
    public val terminate: kotlin.Boolean = builder.terminate

    companion object {
        operator fun invoke(block: ReportTaskRunnerHeartbeatResponse.Builder.() -> Unit): ReportTaskRunnerHeartbeatResponse {
            val builder = ReportTaskRunnerHeartbeatResponse.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var terminate: kotlin.Boolean = false

        @PublishedApi
        internal fun build(): ReportTaskRunnerHeartbeatResponse = ReportTaskRunnerHeartbeatResponse(this)
    }
}
