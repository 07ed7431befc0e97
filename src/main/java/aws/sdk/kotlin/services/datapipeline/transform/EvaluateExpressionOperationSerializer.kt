/*
 * Produces the EvaluateExpression HTTP request: a POST to "/" carrying a JSON body with the
 * expression, objectId and pipelineId strings from the request. The request is tagged with the
 * awsJson 1.1 content type unless a Content-Type is already set. The class assembles the request
 * builder and delegates the body bytes to serializeEvaluateExpressionOperationBody.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.EvaluateExpressionRequest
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

class EvaluateExpressionOperationSerializer : HttpSerialize<EvaluateExpressionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: EvaluateExpressionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeEvaluateExpressionOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeEvaluateExpressionOperationBody(context: ExecutionContext, input: EvaluateExpressionRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expression"))
    val OBJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectId"))
    val PIPELINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineId"))
    // The object descriptor lists the three field descriptors so serializeStruct knows the
    // object's shape. The field calls below reuse the same descriptor instances to pick each key
    // name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPRESSION_DESCRIPTOR)
        field(OBJECTID_DESCRIPTOR)
        field(PIPELINEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null, and keys appear in the order of these
        // calls. A request with only pipelineId set produces {"pipelineId":"..."}, with the other
        // keys absent rather than null.
        input.expression?.let { field(EXPRESSION_DESCRIPTOR, it) }
        input.objectId?.let { field(OBJECTID_DESCRIPTOR, it) }
        input.pipelineId?.let { field(PIPELINEID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
