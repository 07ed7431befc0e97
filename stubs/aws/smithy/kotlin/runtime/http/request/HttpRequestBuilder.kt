// Stand-in for the client runtime's HTTP request builder.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class UrlBuilder {
    var scheme = "https"
    var host = ""
    var port: Int? = null
    var path = "/"

    /**
     * There are no query parameters here, unlike the real URL builder.
     */
    override fun toString() = "$scheme://$host${port?.let { ":$it" } ?: ""}$path"
}

class HttpRequestBuilder {
    var method = HttpMethod.GET
    val url = UrlBuilder()
    val headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) = url.block()
