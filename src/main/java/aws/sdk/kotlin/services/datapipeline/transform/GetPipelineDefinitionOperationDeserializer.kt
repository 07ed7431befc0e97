/*
 * Turns a GetPipelineDefinition HTTP response into a GetPipelineDefinitionResponse holding three
 * lists: parameter objects, parameter values and pipeline objects. The operation class rejects
 * non-success statuses through throwDataPipelineError. It then reads the whole body and, only if
 * one is present, lets the body function fill the builder. The body function scans the top-level
 * JSON object field by field and hands each list element to the matching document reader, so each
 * element's shape is defined in those readers.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.GetPipelineDefinitionResponse
import aws.sdk.kotlin.services.datapipeline.model.ParameterObject
import aws.sdk.kotlin.services.datapipeline.model.ParameterValue
import aws.sdk.kotlin.services.datapipeline.model.PipelineObject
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

class GetPipelineDefinitionOperationDeserializer : HttpDeserialize<GetPipelineDefinitionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetPipelineDefinitionResponse {
        if (!response.status.isSuccess()) {
            throwDataPipelineError(context, response)
        }
        val builder = GetPipelineDefinitionResponse.Builder()
        // With no body, the builder is built without any of the three lists being set.
        response.body.readAll()?.let { deserializeGetPipelineDefinitionOperationBody(builder, it) }
        return builder.build()
    }
}

internal fun deserializeGetPipelineDefinitionOperationBody(builder: GetPipelineDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PARAMETEROBJECTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parameterObjects"))
    val PARAMETERVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parameterValues"))
    val PIPELINEOBJECTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("pipelineObjects"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETEROBJECTS_DESCRIPTOR)
        field(PARAMETERVALUES_DESCRIPTOR)
        field(PIPELINEOBJECTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may arrive in any order, because the descriptor index, not the position,
            // selects the branch. Unknown keys are skipped.
            when (findNextFieldIndex()) {
                PARAMETEROBJECTS_DESCRIPTOR.index -> builder.parameterObjects = deserializer.deserializeList(PARAMETEROBJECTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ParameterObject>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped, so [obj, null] becomes a
                        // one-element list. The element reader shares this deserializer and
                        // continues from its current position.
                        if (nextHasValue()) col0.add(deserializeParameterObjectDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Each list is built in its own col0 inside its lambda. If the same key appears
                // twice, the second list replaces the first rather than being appended.
                PARAMETERVALUES_DESCRIPTOR.index -> builder.parameterValues = deserializer.deserializeList(PARAMETERVALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<ParameterValue>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeParameterValueDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                PIPELINEOBJECTS_DESCRIPTOR.index -> builder.pipelineObjects = deserializer.deserializeList(PIPELINEOBJECTS_DESCRIPTOR) {
                    val col0 = mutableListOf<PipelineObject>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializePipelineObjectDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
