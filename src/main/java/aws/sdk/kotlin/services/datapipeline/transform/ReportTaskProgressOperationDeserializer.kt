/*
 * Turns a ReportTaskProgress HTTP response into a ReportTaskProgressResponse, or throws a typed
 * DataPipelineException. On a success status the whole body is read and its JSON "canceled" flag
 * is copied into the response builder. On any other status the body is parsed for an error code.
 * That code picks a code-specific exception deserializer; the chosen exception gets the response
 * metadata attached and is thrown.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.datapipeline.model.DataPipelineException
import aws.sdk.kotlin.services.datapipeline.model.ReportTaskProgressResponse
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

class ReportTaskProgressOperationDeserializer : HttpDeserialize<ReportTaskProgressResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ReportTaskProgressResponse {
        // The error helper returns Nothing, so everything below runs only for success statuses.
        if (!response.status.isSuccess()) throwReportTaskProgressError(context, response)

        val builder = ReportTaskProgressResponse.Builder()
        // A null body skips decoding, and the built response leaves canceled unset.
        response.body.readAll()?.let { deserializeReportTaskProgressOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwReportTaskProgressError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read here, so wrappedResponse pairs the response with those same
    // bytes for the code-specific deserializers and the metadata.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown with the parse failure
        // as its cause and no error details in its metadata.
        throw DataPipelineException("Failed to parse response as 'awsJson1_1' error", ex).also { kex ->
            kex.setAseErrorMetadata(wrappedResponse, null)
        }
    }
    // Codes not listed here fall back to a plain DataPipelineException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "PipelineDeletedException" -> PipelineDeletedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "TaskNotFoundException" -> TaskNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DataPipelineException(errorDetails.message)
    }
    // Metadata is attached on every path before throwing, whichever exception type was built.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeReportTaskProgressOperationBody(builder: ReportTaskProgressResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CANCELED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("canceled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANCELED_DESCRIPTOR)
    }

    // Each field is handled in turn: canceled is decoded as a boolean, unknown fields are skipped,
    // and a null index ends the loop at the object's end.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CANCELED_DESCRIPTOR.index -> builder.canceled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
