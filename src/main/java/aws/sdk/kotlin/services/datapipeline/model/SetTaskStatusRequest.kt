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

    override fun toString(): kotlin.String = buildString {
        append("SetTaskStatusRequest(")
        append("errorId=$errorId,")
        append("errorMessage=$errorMessage,")
        append("errorStackTrace=$errorStackTrace,")
        append("taskId=$taskId,")
        append("taskStatus=$taskStatus)")
    }

    override fun hashCode(): Int {
        var result = errorId?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (errorStackTrace?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        result = 31 * result + (taskStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as SetTaskStatusRequest

        if (errorId != other.errorId) return false
        if (errorMessage != other.errorMessage) return false
        if (errorStackTrace != other.errorStackTrace) return false
        if (taskId != other.taskId) return false
        if (taskStatus != other.taskStatus) return false

        return true
    }

    inline fun copy(block: SetTaskStatusRequest.Builder.() -> Unit = {}): SetTaskStatusRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: SetTaskStatusRequest.Builder.() -> Unit): SetTaskStatusRequest {
            val builder = SetTaskStatusRequest.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var errorId: kotlin.String? = null
        public var errorMessage: kotlin.String? = null
        public var errorStackTrace: kotlin.String? = null
        public var taskId: kotlin.String? = null
        public var taskStatus: TaskStatus? = null

        constructor()
        @PublishedApi
        internal constructor(x: SetTaskStatusRequest) : this() {
            this.errorId = x.errorId
            this.errorMessage = x.errorMessage
            this.errorStackTrace = x.errorStackTrace
            this.taskId = x.taskId
            this.taskStatus = x.taskStatus
        }
        @PublishedApi
        internal fun build(): SetTaskStatusRequest = SetTaskStatusRequest(this)
    }
}
