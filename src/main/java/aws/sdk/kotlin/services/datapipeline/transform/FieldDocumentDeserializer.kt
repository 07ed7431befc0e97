/*
 * Reads one JSON object into a Field, copying its key, refValue and stringValue strings into a
 * builder and returning the built value. The pipeline description and pipeline object readers call
 * it for each non-null element of their fields lists, passing their own deserializer.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.Field
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFieldDocument(deserializer: Deserializer): Field {
    val builder = Field.Builder()
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val REFVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("refValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(REFVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Any of the three keys may be absent, which leaves that builder property unset.
                // Keys not in the descriptor are skipped.
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                REFVALUE_DESCRIPTOR.index -> builder.refValue = deserializeString()
                STRINGVALUE_DESCRIPTOR.index -> builder.stringValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
