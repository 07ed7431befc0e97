/*
 * Represents a result that carries no values, so its Builder has nothing to set and any two
 * instances of this class compare equal.
 */
package aws.sdk.kotlin.services.datapipeline.model

/**
 * Contains the output of RemoveTags.
 */
class RemoveTagsResponse private constructor(builder: Builder) {
    override fun toString(): kotlin.String = buildString {
        append("RemoveTagsResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // Every instance shares the hash of the class itself, which keeps hashing consistent with
        // equals, since equals treats all instances as equal.
        return javaClass.hashCode()
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        return true
    }

    companion object {
        operator fun invoke(block: RemoveTagsResponse.Builder.() -> Unit): RemoveTagsResponse {
            val builder = RemoveTagsResponse.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        constructor()
        @PublishedApi
        internal constructor(x: RemoveTagsResponse) : this() {
        }
        @PublishedApi
        internal fun build(): RemoveTagsResponse = RemoveTagsResponse(this)
    }
}
