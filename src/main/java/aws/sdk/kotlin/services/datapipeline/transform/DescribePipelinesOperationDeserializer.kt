/*
 * Turns the HTTP response of the DescribePipelines operation into a DescribePipelinesResponse. The
 * deserializer class checks the status first and hands any non-success response to
 * throwDataPipelineError, which always throws. Otherwise it reads the whole body and, when a body
 * is present, passes the bytes to the body function, which fills the shared builder before build()
 * is called. The body function walks the top-level JSON object by field descriptor. It reads
 * pipelineDescriptionList element by element through deserializePipelineDescriptionDocument and
 * skips any other key.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.DescribePipelinesResponse
import aws.sdk.kotlin.services.datapipeline.model.PipelineDescription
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

class DescribePipelinesOperationDeserializer : HttpDeserialize<DescribePipelinesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribePipelinesResponse {
        if (!response.status.isSuccess()) throwDataPipelineError(context, response)
        val builder = DescribePipelinesResponse.Builder()
        // When readAll yields null, the body function is never called, so the builder is built
        // without pipelineDescriptionList being set.
        response.body.readAll()?.let { deserializeDescribePipelinesOperationBody(builder, it) }
        return builder.build()
    }
}

internal fun deserializeDescribePipelinesOperationBody(builder: DescribePipelinesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PIPELINEDESCRIPTIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("pipelineDescriptionList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PIPELINEDESCRIPTIONLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PIPELINEDESCRIPTIONLIST_DESCRIPTOR.index -> builder.pipelineDescriptionList = deserializer.deserializeList(PIPELINEDESCRIPTIONLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<PipelineDescription>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed with deserializeNull and dropped, so [a,
                        // null, b] yields a two-element list rather than one containing null.
                        if (nextHasValue()) col0.add(deserializePipelineDescriptionDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // findNextFieldIndex returns null once the object has no more fields, which ends
                // the loop. Unknown keys go to the else branch and are skipped, so extra response
                // fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
