/*
 * Writes a Query as a JSON object with at most one member, the "selectors" array, and passes each
 * selector to serializeSelectorDocument, which writes it as a nested object. The descriptors are
 * rebuilt on every call, and SdkObjectDescriptor.build gives the single field index 0.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.Query
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeQueryDocument(serializer: Serializer, input: Query) {
    val SELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("selectors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SELECTORS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely. An empty list still opens and closes the array,
        // giving "selectors": [].
        if (input.selectors != null) {
            listField(SELECTORS_DESCRIPTOR) {
                for (el0 in input.selectors) {
                    // asSdkSerializable pairs each element with its writer function, so the array
                    // receives one complete object per selector.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSelectorDocument))
                }
            }
        }
    }
}
