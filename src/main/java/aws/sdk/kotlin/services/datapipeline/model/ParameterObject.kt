package aws.sdk.kotlin.services.datapipeline.model

/** Contains information about a parameter object. */
class ParameterObject private constructor(builder: Builder) {
    /** The attributes of the parameter object. */
    public val attributes: List<ParameterAttribute>? = builder.attributes
    /** The ID of the parameter object. */
    public val id: kotlin.String? = builder.id

    /**
     * attributes stays null when unset; an object with an id but no attributes is allowed.
     */
    class Builder {
        public var attributes: List<ParameterAttribute>? = null
        public var id: kotlin.String? = null

        internal fun build(): ParameterObject = ParameterObject(this)
    }
}
