/*
 * Turns the HTTP response of a QueryObjects call into a QueryObjectsResponse, or throws a
 * DataPipelineException. deserialize checks the status first. On a failure status,
 * throwQueryObjectsError reads the body, parses an error code and passes the response to a
 * matching exception deserializer. On success, the body bytes go to
 * deserializeQueryObjectsOperationBody, which fills the shared builder from the JSON fields before
 * deserialize calls build.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.datapipeline.model.DataPipelineException
import aws.sdk.kotlin.services.datapipeline.model.QueryObjectsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class QueryObjectsOperationDeserializer : HttpDeserialize<QueryObjectsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): QueryObjectsResponse {
        // throwQueryObjectsError returns Nothing, so the builder below is reached only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwQueryObjectsError(context, response)
        }

        val builder = QueryObjectsResponse.Builder()

        // If readAll gives null, parsing is skipped and build runs on a builder whose fields were
        // never set.
        response.body.readAll()?.let { deserializeQueryObjectsOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Reads the error body once; wrappedResponse carries those bytes and is handed to the specific
 * deserializers and to the metadata setter instead of the original response.
 */
internal suspend fun throwQueryObjectsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // A body that cannot be parsed as an error produces a generic exception with the parse failure
    // as its cause and no parsed error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = DataPipelineException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    // Four known codes map to their own exception types; any other code, including null, falls
    // back to a generic exception that carries the service message.
    val err: DataPipelineException = when (errorDetails.code) {
        "PipelineDeletedException" -> PipelineDeletedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> DataPipelineException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was picked, so every thrown error carries the
    // response and the parsed code and message.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

/**
 * Fields are matched by JSON name, so their order in the payload does not matter; the loop runs
 * until no fields are left.
 */
internal fun deserializeQueryObjectsOperationBody(builder: QueryObjectsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val HASMORERESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hasMoreResults"))
    val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ids"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(HASMORERESULTS_DESCRIPTOR)
    field(IDS_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                HASMORERESULTS_DESCRIPTOR.index -> builder.hasMoreResults = deserializeBoolean()
                // Each occurrence of "ids" builds a new list, so a repeated key replaces the
                // earlier value rather than adding to it.
                IDS_DESCRIPTOR.index -> builder.ids = deserializer.deserializeList(IDS_DESCRIPTOR) {
                val col0 = mutableListOf<kotlin.String>()
                while (hasNextElement()) {
                    // null elements are consumed and left out of the list
                    if (nextHasValue()) {
                        col0.add(deserializeString())
                    } else {
                        deserializeNull()
                    }
                }
                col0
            }
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                // findNextFieldIndex returns null once the object has no more fields, which ends
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
