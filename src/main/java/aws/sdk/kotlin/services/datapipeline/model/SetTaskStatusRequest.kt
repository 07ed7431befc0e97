package aws.sdk.kotlin.services.datapipeline.model

/** Contains the parameters for SetTaskStatus. */
class SetTaskStatusRequest private constructor(builder: Builder) {
    /** If an error occurred during the task, this value specifies the error code. */
    public val errorId: kotlin.String? = builder.errorId
    /** If an error occurred during the task, this value specifies a text description of the error. */
    public val errorMessage: kotlin.String? = builder.errorMessage
    /** If an error occurred during the task, this value specifies the stack trace associated with the error. */
    public val errorStackTrace: kotlin.String? = builder.errorStackTrace
    /** The ID of the task assigned to the task runner. */
    public val taskId: kotlin.String? = builder.taskId
    /** If FINISHED, the task successfully completed; if FAILED, the task ended unsuccessfully. */
    public val taskStatus: TaskStatus? = builder.taskStatus

    companion object {
        /**
         * Runs block on a fresh Builder and then builds. Any property not set in the block stays
         * null.
         */
        operator fun invoke(block: SetTaskStatusRequest.Builder.() -> Unit): SetTaskStatusRequest {
            val builder = SetTaskStatusRequest.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        /**
         * The three error fields are described for the failed case, but nothing here ties them to
         * taskStatus FAILED.
         */
        public var errorId: kotlin.String? = null
        public var errorMessage: kotlin.String? = null
        public var errorStackTrace: kotlin.String? = null
        public var taskId: kotlin.String? = null
        /**
         * Typed as TaskStatus, so only FINISHED or FAILED can be set.
         */
        public var taskStatus: TaskStatus? = null

        internal fun build(): SetTaskStatusRequest = SetTaskStatusRequest(this)
    }
}
