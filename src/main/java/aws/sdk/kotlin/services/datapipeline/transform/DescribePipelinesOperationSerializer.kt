/*
 * Builds the HTTP request for DescribePipelines: a POST to path "/" whose body is the JSON object
 * that serializeDescribePipelinesOperationBody makes from the request's pipelineIds. The
 * serializer class fills the method, URL and body on a new HttpRequestBuilder and then sets the
 * awsJson 1.1 content type.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.DescribePipelinesRequest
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

class DescribePipelinesOperationSerializer : HttpSerialize<DescribePipelinesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribePipelinesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeDescribePipelinesOperationBody(context, input))
        // setMissing adds Content-Type only when no such header is already present, so a value
        // placed earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribePipelinesOperationBody(context: ExecutionContext, input: DescribePipelinesRequest): ByteArray {
    val serializer = JsonSerializer()
    val PIPELINEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("pipelineIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PIPELINEIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null pipelineIds omits the key entirely and gives {}, while a non-null list is written
        // as an array. For ids ["a","b"] the output is {"pipelineIds":["a","b"]}.
        if (input.pipelineIds != null) {
            listField(PIPELINEIDS_DESCRIPTOR) {
                for (el0 in input.pipelineIds) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
