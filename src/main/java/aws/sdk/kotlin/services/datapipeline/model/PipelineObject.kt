package aws.sdk.kotlin.services.datapipeline.model

/** Contains information about a pipeline object. */
class PipelineObject private constructor(builder: Builder) {
    /** Key-value pairs that define the properties of the object. */
    public val fields: List<Field>? = builder.fields
    /** The ID of the object. */
    public val id: kotlin.String? = builder.id
    /** The name of the object. */
    public val name: kotlin.String? = builder.name

    override fun toString(): kotlin.String = buildString {
        append("PipelineObject(")
        append("fields=$fields,")
        append("id=$id,")
        append("name=$name)")
    }

    override fun hashCode(): Int {
        var result = fields?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as PipelineObject

        if (fields != other.fields) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    inline fun copy(block: PipelineObject.Builder.() -> Unit = {}): PipelineObject {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: PipelineObject.Builder.() -> Unit): PipelineObject {
            val builder = PipelineObject.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var fields: List<Field>? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null

        constructor()
        @PublishedApi
        internal constructor(x: PipelineObject) : this() {
            this.fields = x.fields
            this.id = x.id
            this.name = x.name
        }
        @PublishedApi
        internal fun build(): PipelineObject = PipelineObject(this)
    }
}
