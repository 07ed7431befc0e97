package aws.sdk.kotlin.services.datapipeline.model

/** Contains the output of SetTaskStatus. */
class SetTaskStatusResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: SetTaskStatusResponse.Builder.() -> Unit): SetTaskStatusResponse {
            val builder = SetTaskStatusResponse.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        @PublishedApi
        internal fun build(): SetTaskStatusResponse = SetTaskStatusResponse(this)
    }
}
