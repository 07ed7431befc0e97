// Stand-in for the client runtime's endpoint resolution.
package aws.sdk.kotlin.runtime.endpoint

class Endpoint(val hostname: String, val protocol: String = "https", val port: Int? = null)

fun interface EndpointResolver {
    suspend fun resolve(service: String, region: String): Endpoint
}
