/*
 * Builds the HTTP request for RemoveTags as a POST to "/" with a JSON body. serialize takes the
 * body bytes from serializeRemoveTagsOperationBody and sets the awsJson 1.1 content type.
 * serializeRemoveTagsOperationBody builds its field descriptors on each call and writes only the
 * fields that are non-null.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.RemoveTagsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class RemoveTagsOperationSerializer : HttpSerialize<RemoveTagsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RemoveTagsRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.POST

        url {
            path = "/"
        }

        body = ByteArrayContent(serializeRemoveTagsOperationBody(context, input))

        if (body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header that is already present unchanged.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

internal fun serializeRemoveTagsOperationBody(context: ExecutionContext, input: RemoveTagsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors map the request properties to the JSON keys "pipelineId" and "tagKeys", and
    // the object descriptor registers both fields.
    val PIPELINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineId"))
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tagKeys"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PIPELINEID_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null value omits its key, while an empty tagKeys list still writes "tagKeys":[]. For
        // example, pipelineId "p1" with tagKeys ["a"] gives {"pipelineId":"p1","tagKeys":["a"]}.
        input.pipelineId?.let { field(PIPELINEID_DESCRIPTOR, it) }
        if (input.tagKeys != null) {
            listField(TAGKEYS_DESCRIPTOR) {
                for (el0 in input.tagKeys) {
                    serializeString(el0)
                }
            }
        }
    }

    // The bytes of the finished JSON object become the request body.
    return serializer.toByteArray()
}
