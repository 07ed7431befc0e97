package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.ReportTaskProgressRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class ReportTaskProgressOperationSerializer : HttpSerialize<ReportTaskProgressRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ReportTaskProgressRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request is a POST to the root path.
            path = "/"
        }
        builder.body = ByteArrayContent(serializeReportTaskProgressOperationBody(context, input))
        if (builder.body !is HttpBody.Empty)
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        return builder
    }
}
