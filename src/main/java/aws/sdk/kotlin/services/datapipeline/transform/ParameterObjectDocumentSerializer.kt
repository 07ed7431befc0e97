/*
 * Writes a ParameterObject as a JSON object, emitting "id" first and then an "attributes" array.
 * The output follows the order of the calls below rather than the order the descriptors were
 * registered in, and a null id is left out.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.ParameterObject
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParameterObjectDocument(serializer: Serializer, input: ParameterObject) {
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.id?.let {
            field(ID_DESCRIPTOR, it)
        }
        // A null list omits the member, while an empty list still writes an empty array; each
        // element is wrapped with serializeParameterAttributeDocument so it is written as a nested
        // object.
        if (input.attributes != null) {
            listField(ATTRIBUTES_DESCRIPTOR) {
                for (el0 in input.attributes) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeParameterAttributeDocument))
                }
            }
        }
    }
}
