package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.RemoveTagsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class RemoveTagsOperationSerializer : HttpSerialize<RemoveTagsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RemoveTagsRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.POST

        url {
            path = "/"
        }

        // Every operation is a POST to "/" with a JSON body.
        body = ByteArrayContent(serializeRemoveTagsOperationBody(context, input))

        // Content-Type is set only for a non-empty body. setMissing keeps any value that is
        // already set.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
