/*
 * Holds an immutable pair of optional values, a pipeline ID and a list of tag keys, that can only
 * be created through the nested Builder. Callers fill a Builder inside a lambda passed to the
 * companion invoke, or call copy, which first seeds a Builder with both current values and then
 * runs the lambda. In both paths build hands the Builder to the private constructor, which reads
 * its fields. Equality, hashing and the string form cover both fields, and two nulls in the same
 * field count as equal.
 */
package aws.sdk.kotlin.services.datapipeline.model

/**
 * Contains the parameters for RemoveTags.
 */
class RemoveTagsRequest private constructor(builder: Builder) {
    /**
     * The ID of the pipeline.
     */
    public val pipelineId: kotlin.String? = builder.pipelineId
    /**
     * The keys of the tags to remove.
     */
    public val tagKeys: List<kotlin.String>? = builder.tagKeys

    override fun toString(): kotlin.String = buildString {
        append("RemoveTagsRequest(")
        append("pipelineId=$pipelineId,")
        append("tagKeys=$tagKeys)")
    }

    override fun hashCode(): Int {
        // Null fields hash as 0. If pipelineId hashes to h and tagKeys is null, the result is
        // 31*h, and when both are null it is 0.
        var result = pipelineId?.hashCode() ?: 0
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as RemoveTagsRequest

        if (pipelineId != other.pipelineId) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    inline fun copy(block: RemoveTagsRequest.Builder.() -> Unit = {}): RemoveTagsRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: RemoveTagsRequest.Builder.() -> Unit): RemoveTagsRequest {
            val builder = RemoveTagsRequest.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        /**
         * The ID of the pipeline.
         */
        public var pipelineId: kotlin.String? = null
        /**
         * The keys of the tags to remove.
         */
        public var tagKeys: List<kotlin.String>? = null

        constructor()
        @PublishedApi
        internal constructor(x: RemoveTagsRequest) : this() {
            this.pipelineId = x.pipelineId
            this.tagKeys = x.tagKeys
        }
        @PublishedApi
        internal fun build(): RemoveTagsRequest = RemoveTagsRequest(this)
    }
}
