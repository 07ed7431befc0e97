/*
 * Builds the HTTP request for ReportTaskProgress as a POST to "/" with a JSON body. The body holds
 * the optional taskId and fields members. Each element of fields is written through
 * serializeFieldDocument.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.ReportTaskProgressRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ReportTaskProgressOperationSerializer : HttpSerialize<ReportTaskProgressRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ReportTaskProgressRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The whole request is encoded to bytes up front and stored as in-memory content.
        builder.body = ByteArrayContent(serializeReportTaskProgressOperationBody(context, input))
        if (builder.body !is HttpBody.Empty)
            // setMissing leaves any Content-Type that is already set unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        return builder
    }
}

internal fun serializeReportTaskProgressOperationBody(context: ExecutionContext, input: ReportTaskProgressRequest): ByteArray {
    val serializer = JsonSerializer()
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null fields list omits the key entirely, while an empty list still writes an empty
        // array.
        if (input.fields != null) {
            listField(FIELDS_DESCRIPTOR) {
                for (el0 in input.fields) {
                    // Each element is wrapped so that serializeFieldDocument writes its nested
                    // object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFieldDocument))
                }
            }
        }
        // A null taskId is left out of the JSON rather than written as null.
        input.taskId?.let { field(TASKID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
