/*
 * Maps failed DataPipeline responses onto typed exceptions. throwDataPipelineError reads the body
 * once and wraps the response with that payload. It then parses the error code and message, picks
 * the exception class by code, attaches error metadata and throws. Each per-error deserializer
 * class builds its exception from the message that errorMessage extracts from the wrapped response
 * it is given.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.datapipeline.model.DataPipelineException
import aws.sdk.kotlin.services.datapipeline.model.InternalServiceError
import aws.sdk.kotlin.services.datapipeline.model.InvalidRequestException
import aws.sdk.kotlin.services.datapipeline.model.PipelineDeletedException
import aws.sdk.kotlin.services.datapipeline.model.PipelineNotFoundException
import aws.sdk.kotlin.services.datapipeline.model.TaskNotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Reads the body and parses it again. It relies on receiving the wrapped response, whose body
 * holds the payload that throwDataPipelineError read earlier.
 */
private fun errorMessage(response: HttpResponse) = RestJsonErrorDeserializer.deserialize(response.headers, response.body.readAll()).message

class PipelineDeletedExceptionDeserializer : HttpDeserialize<PipelineDeletedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse) = PipelineDeletedException(errorMessage(response))
}

class InternalServiceErrorDeserializer : HttpDeserialize<InternalServiceError> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse) = InternalServiceError(errorMessage(response))
}

class InvalidRequestExceptionDeserializer : HttpDeserialize<InvalidRequestException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse) = InvalidRequestException(errorMessage(response))
}

class PipelineNotFoundExceptionDeserializer : HttpDeserialize<PipelineNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse) = PipelineNotFoundException(errorMessage(response))
}

class TaskNotFoundExceptionDeserializer : HttpDeserialize<TaskNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse) = TaskNotFoundException(errorMessage(response))
}

/**
 * The Nothing return type lets the operation deserializers call this in an if without an else and
 * carry on as if it never returns.
 */
internal suspend fun throwDataPipelineError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once here. The wrapped copy lets errorMessage and setAseErrorMetadata see
    // the same bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw DataPipelineException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // The code must match exactly. A code of "TaskNotFoundException" yields a
    // TaskNotFoundException, while any other code falls back to DataPipelineException with the
    // parsed message.
    val ex = when (errorDetails.code) {
        "PipelineDeletedException" -> PipelineDeletedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "TaskNotFoundException" -> TaskNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DataPipelineException(errorDetails.message)
    }
    // Metadata from both the response and the parsed details is set after construction on
    // whichever exception was chosen, so every branch receives it.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
