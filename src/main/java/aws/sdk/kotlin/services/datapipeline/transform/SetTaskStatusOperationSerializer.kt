/*
 * Builds the HTTP request for a SetTaskStatus call: a POST to the root path whose body is the
 * request encoded as a JSON object. The serializer class sets method, path and headers. The body
 * comes from serializeSetTaskStatusOperationBody, which describes the five request fields and
 * writes only those present.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.SetTaskStatusRequest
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

public class SetTaskStatusOperationSerializer : HttpSerialize<SetTaskStatusRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: SetTaskStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        
        // The body is serialized eagerly into a byte array before any headers are set.
        builder.body = ByteArrayContent(serializeSetTaskStatusOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves an existing Content-Type header in place and adds the JSON 1.1
            // type only when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeSetTaskStatusOperationBody(context: ExecutionContext, input: SetTaskStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; the JsonSerialName strings are the exact keys that
    // appear in the request body.
    val ERRORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorId"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val ERRORSTACKTRACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorStackTrace"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val TASKSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORID_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(ERRORSTACKTRACE_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
        field(TASKSTATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as JSON null. For example, a request
        // with only taskId and taskStatus set produces an object with just those two keys.
        input.errorId?.let { field(ERRORID_DESCRIPTOR, it) }
        input.errorMessage?.let { field(ERRORMESSAGE_DESCRIPTOR, it) }
        input.errorStackTrace?.let { field(ERRORSTACKTRACE_DESCRIPTOR, it) }
        input.taskId?.let { field(TASKID_DESCRIPTOR, it) }
        // taskStatus is written through its value string, not the Kotlin constant name.
        input.taskStatus?.let { field(TASKSTATUS_DESCRIPTOR, it.value) }
    }
    // The serializer's accumulated output becomes the body bytes.
    return serializer.toByteArray()
}
