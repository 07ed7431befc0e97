// Plain stand-in for the service's request signing: it names the credentials, date, region and
// service in the headers, and nobody checks them here.
package aws.sdk.kotlin.runtime.auth.signing

import aws.sdk.kotlin.runtime.auth.credentials.CredentialsProvider
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.Middleware
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class AwsSigV4SigningMiddleware(private val config: Config) : Middleware {
    class Config {
        var credentialsProvider: CredentialsProvider? = null
        var signingService: String? = null
    }

    override suspend fun modify(context: ExecutionContext, request: HttpRequestBuilder) {
        val credentials = requireNotNull(config.credentialsProvider) { "no credentials provider is configured" }.getCredentials()
        val date = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").format(ZonedDateTime.now(ZoneOffset.UTC))
        request.headers["X-Amz-Date"] = date
        // Real SigV4 signing adds SignedHeaders and an HMAC Signature over the request. This stub
        // writes only the credential scope and computes nothing.
        request.headers["Authorization"] =
            "AWS4-HMAC-SHA256 Credential=${credentials.accessKeyId}/${date.take(8)}/${context.region}/${config.signingService}/aws4_request"
    }

    companion object : Feature<Config> {
        override fun create(configure: (Config) -> Unit) = AwsSigV4SigningMiddleware(Config().also(configure))
    }
}
