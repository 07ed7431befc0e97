/*
 * Holds three optional strings sent with a task runner heartbeat: a hostname, a task runner ID and
 * a worker group, each null until set. Instances are immutable and come only from the nested
 * Builder. The companion invoke fills a fresh Builder, while copy first seeds one with all three
 * current values and then applies the caller's block. Equality, hashing and the text form all
 * cover the three fields in the same order.
 */
package aws.sdk.kotlin.services.datapipeline.model

/**
 * Contains the parameters for ReportTaskRunnerHeartbeat.
 */
class ReportTaskRunnerHeartbeatRequest private constructor(builder: Builder) {
    /**
     * The public DNS name of the task runner.
     */
    public val hostname: kotlin.String? = builder.hostname
    /**
     * The ID of the task runner.
     */
    public val taskrunnerId: kotlin.String? = builder.taskrunnerId
    /**
     * The type of desired task to accept.
     */
    public val workerGroup: kotlin.String? = builder.workerGroup

    override fun toString(): kotlin.String = buildString {
        append("ReportTaskRunnerHeartbeatRequest(")
        append("hostname=$hostname,")
        append("taskrunnerId=$taskrunnerId,")
        append("workerGroup=$workerGroup)")
    }

    override fun hashCode(): Int {
        // The fields are folded in order with multiplier 31, and null counts as 0. With hashes a,
        // b and c the result is (31*a + b)*31 + c, so moving a value from one field to another
        // usually changes the hash.
        var result = hostname?.hashCode() ?: 0
        result = 31 * result + (taskrunnerId?.hashCode() ?: 0)
        result = 31 * result + (workerGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as ReportTaskRunnerHeartbeatRequest

        if (hostname != other.hostname) return false
        if (taskrunnerId != other.taskrunnerId) return false
        if (workerGroup != other.workerGroup) return false

        return true
    }

    inline fun copy(block: ReportTaskRunnerHeartbeatRequest.Builder.() -> Unit = {}): ReportTaskRunnerHeartbeatRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: ReportTaskRunnerHeartbeatRequest.Builder.() -> Unit): ReportTaskRunnerHeartbeatRequest {
            val builder = ReportTaskRunnerHeartbeatRequest.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        /**
         * The public DNS name of the task runner.
         */
        public var hostname: kotlin.String? = null
        /**
         * The ID of the task runner.
         */
        public var taskrunnerId: kotlin.String? = null
        /**
         * The type of desired task to accept.
         */
        public var workerGroup: kotlin.String? = null

        constructor()
        @PublishedApi
        internal constructor(x: ReportTaskRunnerHeartbeatRequest) : this() {
            // Every field is copied so that copy changes only what its block sets. A field left
            // out here would come back as null in each copy.
            this.hostname = x.hostname
            this.taskrunnerId = x.taskrunnerId
            this.workerGroup = x.workerGroup
        }
        @PublishedApi
        internal fun build(): ReportTaskRunnerHeartbeatRequest = ReportTaskRunnerHeartbeatRequest(this)
    }
}
