package aws.sdk.kotlin.services.datapipeline.model

/** Contains the output of ReportTaskRunnerHeartbeat. */
class ReportTaskRunnerHeartbeatResponse private constructor(builder: Builder) {
    /** Indicates whether the calling task runner should terminate. */
    public val terminate: kotlin.Boolean = builder.terminate

    class Builder {
        /**
         * Defaults to false, so a response that lacks the field tells the task runner to keep
         * running.
         */
        public var terminate: kotlin.Boolean = false

        internal fun build(): ReportTaskRunnerHeartbeatResponse = ReportTaskRunnerHeartbeatResponse(this)
    }
}
