// Stand-in for the client runtime's HTTP error metadata and user-agent metadata.
package aws.sdk.kotlin.runtime.http

import aws.sdk.kotlin.runtime.AwsServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class AwsErrorDetails(val code: String?, val message: String?)

typealias ErrorDetails = AwsErrorDetails

fun AwsServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: AwsErrorDetails?) {
    errorCode = errorDetails?.code
    requestId = response.headers["x-amzn-RequestId"]
    this.response = response
}

fun HttpResponse.withPayload(payload: ByteArray?) = HttpResponse(status, headers, payload?.let(::ByteArrayContent) ?: HttpBody.Empty)

class AwsUserAgentMetadata(val serviceId: String, val version: String) {
    // The real user agent also names the OS and language. This stub gives only two parts.
    val userAgent get() = "aws-sdk-kotlin/$version api/$serviceId"
}
