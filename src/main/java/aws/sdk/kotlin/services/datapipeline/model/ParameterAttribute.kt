package aws.sdk.kotlin.services.datapipeline.model

/** The attributes allowed or specified with a parameter object. */
class ParameterAttribute private constructor(builder: Builder) {
    /** The field identifier. */
    public val key: kotlin.String? = builder.key
    /** The field value, expressed as a String. */
    public val stringValue: kotlin.String? = builder.stringValue

    /**
     * No public invoke, so only this module builds these; key and stringValue may be null.
     */
    class Builder {
        public var key: kotlin.String? = null
        public var stringValue: kotlin.String? = null

        internal fun build(): ParameterAttribute = ParameterAttribute(this)
    }
}
