// Stand-in for the client runtime's JSON protocol middleware and error body parser.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.Middleware
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import com.fasterxml.jackson.databind.ObjectMapper

class AwsJsonProtocol(private val config: Config) : Middleware {
    class Config {
        var serviceShapeName: String? = null
        var version: String? = null
    }

    override suspend fun modify(context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers["X-Amz-Target"] = "${config.serviceShapeName}.${context.operationName}"
        // The real middleware also replaces an empty body with {}, which awsJson requests need.
        // This stub leaves an empty body as it is.
        request.headers.setMissing("Content-Type", "application/x-amz-json-${config.version}")
    }

    companion object : Feature<Config> {
        override fun create(configure: (Config) -> Unit) = AwsJsonProtocol(Config().also(configure))
    }
}

object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = ObjectMapper().readTree(payload ?: ByteArray(0))
        val code = headers["X-Amzn-ErrorType"] ?: body.path("__type").textValue() ?: body.path("code").textValue()
        val message = body.path("message").textValue() ?: body.path("Message").textValue()
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message)
    }
}
