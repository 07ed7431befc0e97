package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.QueryObjectsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class QueryObjectsOperationDeserializer : HttpDeserialize<QueryObjectsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): QueryObjectsResponse {
        // Error statuses never reach body parsing, because throwQueryObjectsError always throws.
        if (!response.status.isSuccess()) {
            throwQueryObjectsError(context, response)
        }

        val builder = QueryObjectsResponse.Builder()

        // A null body skips parsing, so the response is built with every field unset.
        response.body.readAll()?.let { deserializeQueryObjectsOperationBody(builder, it) }
        return builder.build()
    }
}
