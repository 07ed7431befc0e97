package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.RemoveTagsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class RemoveTagsOperationDeserializer : HttpDeserialize<RemoveTagsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RemoveTagsResponse {
        // throwRemoveTagsError returns Nothing, so the builder below is reached only on success;
        // the body is never read.
        if (!response.status.isSuccess()) throwRemoveTagsError(context, response)

        return RemoveTagsResponse.Builder().build()
    }
}
