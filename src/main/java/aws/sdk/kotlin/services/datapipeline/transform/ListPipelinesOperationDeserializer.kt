/*
 * Converts a ListPipelines HTTP response into a ListPipelinesResponse that carries a list of
 * pipeline id/name pairs together with the hasMoreResults and marker values. The operation class
 * throws through throwDataPipelineError for non-success statuses. Otherwise it reads the body and
 * hands it to the body function, which fills the builder from the top-level JSON object. Each
 * element of pipelineIdList is read by deserializePipelineIdNameDocument, which shares the same
 * deserializer and returns one built PipelineIdName per JSON object.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.ListPipelinesResponse
import aws.sdk.kotlin.services.datapipeline.model.PipelineIdName
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListPipelinesOperationDeserializer : HttpDeserialize<ListPipelinesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPipelinesResponse {
        if (!response.status.isSuccess()) throwDataPipelineError(context, response)
        val builder = ListPipelinesResponse.Builder()
        response.body.readAll()?.let { deserializeListPipelinesOperationBody(builder, it) }
        return builder.build()
    }
}

internal fun deserializeListPipelinesOperationBody(builder: ListPipelinesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val HASMORERESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hasMoreResults"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("marker"))
    val PIPELINEIDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("pipelineIdList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HASMORERESULTS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(PIPELINEIDLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each value is copied as sent. A missing key leaves the builder property unset
                // rather than false or empty.
                HASMORERESULTS_DESCRIPTOR.index -> builder.hasMoreResults = deserializeBoolean()
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                PIPELINEIDLIST_DESCRIPTOR.index -> builder.pipelineIdList = deserializer.deserializeList(PIPELINEIDLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<PipelineIdName>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped, so the list holds only built
                        // PipelineIdName values.
                        if (nextHasValue()) col0.add(deserializePipelineIdNameDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Reads a single object with id and name strings. Missing keys leave the matching property unset
 * and extra keys are skipped, so {"id":"a","x":1} gives id "a" and no name.
 */
internal fun deserializePipelineIdNameDocument(deserializer: Deserializer): PipelineIdName {
    val builder = PipelineIdName.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
