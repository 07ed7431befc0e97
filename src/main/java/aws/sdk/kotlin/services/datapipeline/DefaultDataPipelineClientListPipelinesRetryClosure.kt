/*
 * Configures retries for ListPipelines: the strategy is taken from the client's config, while the
 * policy is always AwsDefaultRetryPolicy whatever the client holds.
 */
package aws.sdk.kotlin.services.datapipeline

import aws.sdk.kotlin.runtime.http.retries.AwsDefaultRetryPolicy
import aws.smithy.kotlin.runtime.http.middleware.Retry

internal class DefaultDataPipelineClientListPipelinesRetryClosure(private val client: DefaultDataPipelineClient) : (Retry.Config) -> kotlin.Unit {
  override fun invoke(config: Retry.Config) {
      config.strategy = client.config.retryStrategy
      config.policy = AwsDefaultRetryPolicy
  }
}
