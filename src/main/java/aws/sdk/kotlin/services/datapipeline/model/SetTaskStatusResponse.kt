package aws.sdk.kotlin.services.datapipeline.model

/** Contains the output of SetTaskStatus. */
class SetTaskStatusResponse private constructor(builder: Builder) {
    /**
     * Carries no data, so an empty body still builds an instance.
     */
    class Builder {
        internal fun build(): SetTaskStatusResponse = SetTaskStatusResponse(this)
    }
}
