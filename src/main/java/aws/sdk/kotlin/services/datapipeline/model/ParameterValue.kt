package aws.sdk.kotlin.services.datapipeline.model

/** A value or list of parameter values. */
class ParameterValue private constructor(builder: Builder) {
    /** The ID of the parameter value. */
    public val id: kotlin.String? = builder.id
    /** The field value, expressed as a String. */
    public val stringValue: kotlin.String? = builder.stringValue

    /**
     * Both id and stringValue may be null; only this module can build one.
     */
    class Builder {
        public var id: kotlin.String? = null
        public var stringValue: kotlin.String? = null

        internal fun build(): ParameterValue = ParameterValue(this)
    }
}
