/*
 * Turns the HTTP response of a SetTaskStatus call into a SetTaskStatusResponse, or throws a
 * service exception. Success returns an empty response without reading the body. On failure, the
 * whole body is read, parsed for an error code, and routed to the matching exception deserializer.
 * Error metadata is attached before the exception is thrown.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.datapipeline.model.DataPipelineException
import aws.sdk.kotlin.services.datapipeline.model.SetTaskStatusResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class SetTaskStatusOperationDeserializer : HttpDeserialize<SetTaskStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SetTaskStatusResponse {
        // Any non-success status diverts here; the error function returns Nothing, so the build
        // below runs only on success and produces a response with no fields set.
        if (!response.status.isSuccess()) throwSetTaskStatusError(context, response)
        return SetTaskStatusResponse.Builder().build()
    }
}

internal suspend fun throwSetTaskStatusError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()

    // The body has just been read, so the error deserializers below receive the response paired
    // with the bytes already read.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails: ErrorDetails = try {  
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception wraps the cause, and its
        // metadata gets null details because none were obtained.
        throw DataPipelineException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Known error codes pick a dedicated deserializer; any other code, including an unexpected
    // one, falls back to a generic exception carrying only the parsed message.
    val e = when (errorDetails.code) {
        "PipelineDeletedException" -> PipelineDeletedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "TaskNotFoundException" -> TaskNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DataPipelineException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, so the specific and the fallback
    // exceptions carry the same response details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
