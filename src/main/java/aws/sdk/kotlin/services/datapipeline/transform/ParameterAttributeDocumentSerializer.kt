/*
 * Writes a ParameterAttribute as a JSON object with "key" and "stringValue" members, using the
 * same JSON names that deserializeParameterAttributeDocument matches on.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.ParameterAttribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParameterAttributeDocument(serializer: Serializer, input: ParameterAttribute) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as JSON null, so an attribute
        // with neither property set becomes an empty object.
        input.key?.let {
            field(KEY_DESCRIPTOR, it)
        }
        input.stringValue?.let {
            field(STRINGVALUE_DESCRIPTOR, it)
        }
    }
}
