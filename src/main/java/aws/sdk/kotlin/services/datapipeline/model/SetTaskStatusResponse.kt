package aws.sdk.kotlin.services.datapipeline.model

/** Contains the output of SetTaskStatus. */
class SetTaskStatusResponse private constructor(builder: Builder) {
    override fun toString(): kotlin.String = buildString {
        append("SetTaskStatusResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as SetTaskStatusResponse

        return true
    }

    companion object {
        operator fun invoke(block: SetTaskStatusResponse.Builder.() -> Unit): SetTaskStatusResponse {
            val builder = SetTaskStatusResponse.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        constructor()
        @PublishedApi
        internal constructor(x: SetTaskStatusResponse) : this() {
        }
        @PublishedApi
        internal fun build(): SetTaskStatusResponse = SetTaskStatusResponse(this)
    }
}
