// Stand-in for the service exception of the client runtime, which every service's exception extends.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

open class AwsServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    var errorCode: String? = null
    var requestId: String? = null
    var response: HttpResponse? = null
}
