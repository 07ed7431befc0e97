// Stand-in for the client runtime's endpoint and user-agent middleware.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.endpoint.EndpointResolver
import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.Middleware
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

class ResolveAwsEndpoint(private val config: Config) : Middleware {
    class Config {
        var serviceId: String? = null
        var resolver: EndpointResolver? = null
    }

    override suspend fun modify(context: ExecutionContext, request: HttpRequestBuilder) {
        val endpoint = requireNotNull(config.resolver) { "no endpoint resolver" }.resolve(requireNotNull(config.serviceId), context.region)
        request.url.scheme = endpoint.protocol
        request.url.host = endpoint.hostname
        request.url.port = endpoint.port
    }

    companion object : Feature<Config> {
        override fun create(configure: (Config) -> Unit) = ResolveAwsEndpoint(Config().also(configure))
    }
}

class UserAgent(private val config: Config) : Middleware {
    class Config {
        var staticMetadata: AwsUserAgentMetadata? = null
    }

    override suspend fun modify(context: ExecutionContext, request: HttpRequestBuilder) {
        // The real middleware also sets an x-amz-user-agent header. This stub sets only
        // User-Agent, and sets nothing when no metadata is configured.
        config.staticMetadata?.let { request.headers["User-Agent"] = it.userAgent }
    }

    companion object : Feature<Config> {
        override fun create(configure: (Config) -> Unit) = UserAgent(Config().also(configure))
    }
}
