// Stand-in for the HTTP types of the client runtime: only the members that this library calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import java.util.TreeMap

enum class HttpMethod { GET, POST }

open class HttpBody {
    object Empty : HttpBody()
}

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess() = value in 200..299

fun HttpBody.readAll(): ByteArray? = (this as? ByteArrayContent)?.bytes

class Headers {
    val entries = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = entries[name]

    operator fun set(name: String, value: String) {
        entries[name] = value
    }

    fun setMissing(name: String, value: String) {
        entries.putIfAbsent(name, value)
    }
}
