/*
 * Turns the HTTP response of a RemoveTags call into either an empty RemoveTagsResponse or a thrown
 * DataPipelineException. On success, nothing is read from the body. On failure,
 * throwRemoveTagsError reads the whole body and parses the error code and message from it. It then
 * uses the code to pick the deserializer for that kind of error and attaches service error
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.datapipeline.model.DataPipelineException
import aws.sdk.kotlin.services.datapipeline.model.RemoveTagsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class RemoveTagsOperationDeserializer : HttpDeserialize<RemoveTagsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RemoveTagsResponse {
        // throwRemoveTagsError returns Nothing, so the builder below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwRemoveTagsError(context, response)

        return RemoveTagsResponse.Builder().build()
    }
}

internal suspend fun throwRemoveTagsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once and re-wrapped, so the per-code deserializers and the metadata step
    // can read the payload again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = DataPipelineException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // An unrecognised or absent code falls back to a plain DataPipelineException carrying only the
    // parsed message.
    val err: DataPipelineException = when (errorDetails.code) {
        "PipelineDeletedException" -> PipelineDeletedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DataPipelineException(errorDetails.message)
    }
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}
