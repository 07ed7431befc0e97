package aws.sdk.kotlin.services.datapipeline.model

import aws.sdk.kotlin.runtime.AwsServiceException

/** Base class for all errors of the Data Pipeline service. */
open class DataPipelineException(message: kotlin.String?, cause: Throwable? = null) : AwsServiceException(message, cause)

/** The specified pipeline has been deleted. */
class PipelineDeletedException(message: kotlin.String?) : DataPipelineException(message)

/** An internal service error occurred. */
class InternalServiceError(message: kotlin.String?) : DataPipelineException(message)

/** The request was not valid. */
class InvalidRequestException(message: kotlin.String?) : DataPipelineException(message)

/** The specified pipeline was not found. */
class PipelineNotFoundException(message: kotlin.String?) : DataPipelineException(message)

/** The specified task was not found. */
class TaskNotFoundException(message: kotlin.String?) : DataPipelineException(message)
