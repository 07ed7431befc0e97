/*
 * Turns the HTTP response of ReportTaskRunnerHeartbeat into a ReportTaskRunnerHeartbeatResponse.
 * deserialize hands a response with a non-success status to throwDataPipelineError before it reads
 * the body. Otherwise it reads all the body bytes and, when readAll returns some, lets
 * deserializeReportTaskRunnerHeartbeatOperationBody copy the JSON "terminate" boolean into the
 * builder, which is then built. Fields are matched by descriptor index, not by their position in
 * the JSON.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.ReportTaskRunnerHeartbeatResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ReportTaskRunnerHeartbeatOperationDeserializer : HttpDeserialize<ReportTaskRunnerHeartbeatResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ReportTaskRunnerHeartbeatResponse {
        if (!response.status.isSuccess()) throwDataPipelineError(context, response)

        val builder = ReportTaskRunnerHeartbeatResponse.Builder()
        // If readAll gives null, parsing is skipped and terminate keeps the builder's default, so
        // a missing body still yields a response.
        response.body.readAll()?.let { deserializeReportTaskRunnerHeartbeatOperationBody(builder, it) }
        return builder.build()
    }
}

internal fun deserializeReportTaskRunnerHeartbeatOperationBody(builder: ReportTaskRunnerHeartbeatResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The field() call below gives TERMINATE_DESCRIPTOR index 0, and the when compares
    // findNextFieldIndex against that index.
    val TERMINATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("terminate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TERMINATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop takes keys in whatever order the server sent them and stops when
        // findNextFieldIndex returns null at the end of the object. For
        // {"terminate":true,"extra":1}, terminate is set, and extra falls to skipValue. skipValue
        // must consume the whole value so that the next lookup starts at a key.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TERMINATE_DESCRIPTOR.index -> builder.terminate = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
