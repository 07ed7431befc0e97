package aws.sdk.kotlin.services.datapipeline.model

/** Contains information about a parameter object. */
class ParameterObject private constructor(builder: Builder) {
    /** The attributes of the parameter object. */
    public val attributes: List<ParameterAttribute>? = builder.attributes
    /** The ID of the parameter object. */
    public val id: kotlin.String? = builder.id

    override fun toString(): kotlin.String = buildString {
        append("ParameterObject(")
        append("attributes=$attributes,")
        append("id=$id)")
    }

    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as ParameterObject

        if (attributes != other.attributes) return false
        if (id != other.id) return false

        return true
    }

    inline fun copy(block: ParameterObject.Builder.() -> Unit = {}): ParameterObject {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: ParameterObject.Builder.() -> Unit): ParameterObject {
            val builder = ParameterObject.Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        public var attributes: List<ParameterAttribute>? = null
        public var id: kotlin.String? = null

        constructor()
        @PublishedApi
        internal constructor(x: ParameterObject) : this() {
            this.attributes = x.attributes
            this.id = x.id
        }
        @PublishedApi
        internal fun build(): ParameterObject = ParameterObject(this)
    }
}
