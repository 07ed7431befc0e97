package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.RemoveTagsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Returns the UTF-8 JSON object body for RemoveTags, with keys named as in the descriptors.
 */
internal fun serializeRemoveTagsOperationBody(context: ExecutionContext, input: RemoveTagsRequest): ByteArray {
    val serializer = JsonSerializer()
    val PIPELINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineId"))
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tagKeys"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PIPELINEID_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as JSON null, so a request with neither
        // value set serializes to {}.
        input.pipelineId?.let { field(PIPELINEID_DESCRIPTOR, it) }
        // A null list omits the key, but an empty list is still written as [].
        if (input.tagKeys != null) {
            listField(TAGKEYS_DESCRIPTOR) {
                for (el0 in input.tagKeys) {
                    serializeString(el0)
                }
            }
        }
    }

    return serializer.toByteArray()
}
