package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.datapipeline.model.InternalServiceError
import aws.sdk.kotlin.services.datapipeline.model.InvalidRequestException
import aws.sdk.kotlin.services.datapipeline.model.PipelineDeletedException
import aws.sdk.kotlin.services.datapipeline.model.PipelineNotFoundException
import aws.sdk.kotlin.services.datapipeline.model.TaskNotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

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
