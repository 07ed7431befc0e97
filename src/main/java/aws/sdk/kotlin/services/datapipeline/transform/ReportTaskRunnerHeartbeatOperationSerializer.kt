/*
 * Builds the HTTP request for ReportTaskRunnerHeartbeat: a POST to "/" whose body is a JSON object
 * holding the request's non-null hostname, taskrunnerId and workerGroup. serialize handles the
 * HTTP side (method, path, body and Content-Type). serializeReportTaskRunnerHeartbeatOperationBody
 * handles the JSON and returns finished bytes, which serialize wraps as the body.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.ReportTaskRunnerHeartbeatRequest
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

class ReportTaskRunnerHeartbeatOperationSerializer : HttpSerialize<ReportTaskRunnerHeartbeatRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ReportTaskRunnerHeartbeatRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is built in full into a byte array before it is attached. With every field null
        // it is still the two bytes {}.
        builder.body = ByteArrayContent(serializeReportTaskRunnerHeartbeatOperationBody(context, input))
        if (builder.body !is HttpBody.Empty)
            // setMissing keeps any Content-Type already on the builder. This builder is fresh and
            // has none, so the JSON 1.1 media type is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        return builder
    }
}

internal fun serializeReportTaskRunnerHeartbeatOperationBody(context: ExecutionContext, input: ReportTaskRunnerHeartbeatRequest): ByteArray {
    val serializer = JsonSerializer()
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostname"))
    val TASKRUNNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskrunnerId"))
    val WORKERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerGroup"))
    // Registration order gives hostname index 0, taskrunnerId index 1 and workerGroup index 2. The
    // key order in the output comes from the order of the writes below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTNAME_DESCRIPTOR)
        field(TASKRUNNERID_DESCRIPTOR)
        field(WORKERGROUP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as JSON null: a request with only
        // taskrunnerId = "runner-old" gives {"taskrunnerId":"runner-old"}.
        input.hostname?.let { field(HOSTNAME_DESCRIPTOR, it) }
        input.taskrunnerId?.let { field(TASKRUNNERID_DESCRIPTOR, it) }
        input.workerGroup?.let { field(WORKERGROUP_DESCRIPTOR, it) }
    }
    // This runs only after serializeStruct has returned, so the object is closed before its bytes
    // are taken.
    return serializer.toByteArray()
}
