/*
 * Writes a Field as a JSON object into a serializer supplied by the caller, so it can sit inside a
 * larger document. Only non-null properties are emitted: a Field with key "k" and stringValue "v"
 * but no refValue becomes {"key":"k","stringValue":"v"}.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.Field
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFieldDocument(serializer: Serializer, input: Field) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val REFVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("refValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(REFVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        input.refValue?.let { field(REFVALUE_DESCRIPTOR, it) }
        input.stringValue?.let { field(STRINGVALUE_DESCRIPTOR, it) }
    }
}
