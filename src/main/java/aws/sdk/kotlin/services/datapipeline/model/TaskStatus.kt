package aws.sdk.kotlin.services.datapipeline.model

/** The status that a task runner reports for a task. */
enum class TaskStatus(val value: kotlin.String) {
    /**
     * The constructor argument is the string sent on the wire, and it differs in case from the
     * entry name.
     */
    Finished("FINISHED"),
    Failed("FAILED"),
}
