/*
 * Builds the HTTP request for a QueryObjects call. serialize sets POST, the fixed path "/", a JSON
 * body produced by serializeQueryObjectsOperationBody, and a default Content-Type. The body
 * function writes only the request fields that are set, and hands the nested query to
 * serializeQueryDocument.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.QueryObjectsRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class QueryObjectsOperationSerializer : HttpSerialize<QueryObjectsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: QueryObjectsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // The path never varies; all request data travels in the body.
            path = "/"
        }
        builder.body = ByteArrayContent(serializeQueryObjectsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Null input fields are omitted rather than written as JSON null; an input with every field null
 * yields an object with no members.
 */
internal fun serializeQueryObjectsOperationBody(context: ExecutionContext, input: QueryObjectsRequest): ByteArray {
    val serializer = JsonSerializer()
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("marker"))
    val PIPELINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineId"))
    val QUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("query"))
    val SPHERE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sphere"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMIT_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(PIPELINEID_DESCRIPTOR)
        field(QUERY_DESCRIPTOR)
        field(SPHERE_DESCRIPTOR)
    }
    // Fields are written in the order of the calls below: limit, marker, pipelineId, query,
    // sphere.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.pipelineId?.let { field(PIPELINEID_DESCRIPTOR, it) }
        // query is a nested structure, so it is written by serializeQueryDocument rather than as a
        // scalar value.
        input.query?.let { field(QUERY_DESCRIPTOR, it, ::serializeQueryDocument) }
        input.sphere?.let { field(SPHERE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
