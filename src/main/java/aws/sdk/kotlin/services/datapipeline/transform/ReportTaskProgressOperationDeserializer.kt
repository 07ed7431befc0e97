package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.ReportTaskProgressResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ReportTaskProgressOperationDeserializer : HttpDeserialize<ReportTaskProgressResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ReportTaskProgressResponse {
        // The status is checked before the body is read, so error payloads never reach the success
        // parser.
        if (!response.status.isSuccess()) throwReportTaskProgressError(context, response)

        val builder = ReportTaskProgressResponse.Builder()
        // A missing body leaves the builder at its defaults, so canceled stays unset.
        response.body.readAll()?.let { deserializeReportTaskProgressOperationBody(builder, it) }
        return builder.build()
    }
}
