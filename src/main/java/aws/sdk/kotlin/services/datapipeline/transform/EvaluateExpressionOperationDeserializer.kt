/*
 * Converts an EvaluateExpression HTTP response into an EvaluateExpressionResponse. Non-success
 * statuses go to throwDataPipelineError, which throws the matching service exception. On success
 * the full body is read and, if present, parsed as a JSON object whose evaluatedExpression string
 * is copied into the builder before build().
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.EvaluateExpressionResponse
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

class EvaluateExpressionOperationDeserializer : HttpDeserialize<EvaluateExpressionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): EvaluateExpressionResponse {
        if (!response.status.isSuccess()) throwDataPipelineError(context, response)
        val builder = EvaluateExpressionResponse.Builder()
        response.body.readAll()?.let { deserializeEvaluateExpressionOperationBody(builder, it) }
        return builder.build()
    }
}

internal fun deserializeEvaluateExpressionOperationBody(builder: EvaluateExpressionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EVALUATEDEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("evaluatedExpression"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVALUATEDEXPRESSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only evaluatedExpression is recognised. If the key appears twice, the later
                // value overwrites the earlier one, and other keys are skipped by the else branch.
                EVALUATEDEXPRESSION_DESCRIPTOR.index -> builder.evaluatedExpression = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
