package aws.sdk.kotlin.services.datapipeline.model

/** The logical operation that a query selector applies. */
enum class OperatorType(val value: kotlin.String) {
    /**
     * value holds the wire string, which differs from the Kotlin name; for example, RefEq is
     * "REF_EQ".
     */
    Eq("EQ"),
    RefEq("REF_EQ"),
    Le("LE"),
    Ge("GE"),
    Between("BETWEEN"),
}
