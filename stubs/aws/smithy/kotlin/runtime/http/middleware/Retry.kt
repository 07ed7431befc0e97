// Stand-in for the client runtime's retry middleware.
package aws.smithy.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.Middleware
import aws.smithy.kotlin.runtime.retries.RetryPolicy
import aws.smithy.kotlin.runtime.retries.RetryStrategy

class Retry(private val config: Config) : Middleware {
    class Config {
        var strategy: RetryStrategy? = null
        var policy: RetryPolicy? = null
    }

    override suspend fun <O> wrap(attempt: suspend () -> O): O {
        var attempts = 1
        while (true) {
            val outcome = runCatching { attempt() }
            // This stub retries at once, without the real runtime's backoff delay between
            // attempts.
            if (config.policy?.isRetryable(outcome) != true || config.strategy?.allowsAttempt(++attempts) != true) return outcome.getOrThrow()
        }
    }

    companion object : Feature<Config> {
        override fun create(configure: (Config) -> Unit) = Retry(Config().also(configure))
    }
}
