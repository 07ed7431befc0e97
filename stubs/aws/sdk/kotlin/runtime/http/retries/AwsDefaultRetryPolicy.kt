// Stand-in for the client runtime's default retry policy: server faults and throttling only.
package aws.sdk.kotlin.runtime.http.retries

import aws.sdk.kotlin.runtime.AwsServiceException
import aws.smithy.kotlin.runtime.retries.RetryPolicy

object AwsDefaultRetryPolicy : RetryPolicy {
    override fun isRetryable(outcome: Result<Any?>): Boolean {
        val ex = outcome.exceptionOrNull() as? AwsServiceException ?: return false
        val status = ex.response?.status?.value ?: return false
        return status >= 500 || status == 429 || ex.errorCode?.contains("Throttl") == true
    }
}
