package aws.sdk.kotlin.services.datapipeline.model

/** A key-value pair that describes a property of a pipeline object. */
class Field private constructor(builder: Builder) {
    /** The field identifier. */
    public val key: kotlin.String? = builder.key
    /** The field value, expressed as the identifier of another object. */
    public val refValue: kotlin.String? = builder.refValue
    /** The field value, expressed as a String. */
    public val stringValue: kotlin.String? = builder.stringValue

    companion object {
        /**
         * Builds without checks, so both refValue and stringValue may be set, or neither.
         */
        operator fun invoke(block: Field.Builder.() -> Unit): Field {
            val builder = Field.Builder()
            block(builder)
            return builder.build()
        }
    }

    /**
     * Unlike the response types, Field has a public invoke, so callers can create fields.
     */
    class Builder {
        public var key: kotlin.String? = null
        public var refValue: kotlin.String? = null
        public var stringValue: kotlin.String? = null

        internal fun build(): Field = Field(this)
    }
}
