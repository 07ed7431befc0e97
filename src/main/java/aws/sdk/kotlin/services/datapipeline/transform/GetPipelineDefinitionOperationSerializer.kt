/*
 * Creates the GetPipelineDefinition HTTP request: a POST to "/" with a JSON body holding the
 * request's pipelineId and version. The class sets up the method, path and body, then adds the
 * awsJson 1.1 content type unless a Content-Type is already set.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.GetPipelineDefinitionRequest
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

class GetPipelineDefinitionOperationSerializer : HttpSerialize<GetPipelineDefinitionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetPipelineDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeGetPipelineDefinitionOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeGetPipelineDefinitionOperationBody(context: ExecutionContext, input: GetPipelineDefinitionRequest): ByteArray {
    val serializer = JsonSerializer()
    val PIPELINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineId"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PIPELINEID_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the JSON. A request with pipelineId "p" and no version
        // serializes to {"pipelineId":"p"}, and an all-null request gives {}.
        input.pipelineId?.let { field(PIPELINEID_DESCRIPTOR, it) }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
