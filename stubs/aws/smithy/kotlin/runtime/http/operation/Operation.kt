// Stand-in for the client runtime's operation: serializes, lets each middleware change the request,
// sends it with the JDK's HTTP client and deserializes the response; a middleware may wrap the attempt.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

interface HttpSerialize<T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

interface HttpDeserialize<T> {
    suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}

interface Middleware {
    suspend fun modify(context: ExecutionContext, request: HttpRequestBuilder) {}

    suspend fun <O> wrap(attempt: suspend () -> O): O = attempt()
}

interface Feature<C> {
    fun create(configure: (C) -> Unit): Middleware
}

class SdkHttpOperation<I, O>(
    private val context: ExecutionContext,
    private val serializer: HttpSerialize<I>,
    private val deserializer: HttpDeserialize<O>,
) {
    private val middleware = mutableListOf<Middleware>()

    fun <C> install(feature: Feature<C>, configure: (C) -> Unit) {
        middleware += feature.create(configure)
    }

    suspend fun roundTrip(input: I): O = middleware.fold(suspend { attempt(input) }) { inner, m -> suspend { m.wrap(inner) } }()

    private suspend fun attempt(input: I): O {
        val request = serializer.serialize(context, input)
        middleware.forEach { it.modify(context, request) }
        val builder = HttpRequest.newBuilder(URI(request.url.toString()))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0)))
        request.headers.entries.forEach { (name, value) -> builder.header(name, value) }
        val response = client.send(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        val headers = Headers()
        // Only the first value of each response header is kept. The real runtime's headers keep
        // every value of a name.
        response.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        return deserializer.deserialize(context, HttpResponse(HttpStatusCode(response.statusCode()), headers, ByteArrayContent(response.body())))
    }

    private companion object {
        val client: HttpClient = HttpClient.newHttpClient()
    }
}
