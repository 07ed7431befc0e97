// Stand-in for the client runtime's retry strategy and policy.
package aws.smithy.kotlin.runtime.retries

fun interface RetryStrategy {
    fun allowsAttempt(attempt: Int): Boolean
}

class StandardRetryStrategy(private val maxAttempts: Int = 3) : RetryStrategy {
    override fun allowsAttempt(attempt: Int) = attempt <= maxAttempts
}

fun interface RetryPolicy {
    fun isRetryable(outcome: Result<Any?>): Boolean
}
