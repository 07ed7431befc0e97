/*
 * Sets up SigV4 signing for DescribePipelines: credentials come from the client's config, and the
 * signing service name is "datapipeline".
 */
package aws.sdk.kotlin.services.datapipeline

import aws.sdk.kotlin.runtime.auth.signing.AwsSigV4SigningMiddleware

internal class DefaultDataPipelineClientDescribePipelinesSigningClosure(private val client: DefaultDataPipelineClient) : (AwsSigV4SigningMiddleware.Config) -> kotlin.Unit {
  override fun invoke(config: AwsSigV4SigningMiddleware.Config) {
      config.credentialsProvider = client.config.credentialsProvider
      config.signingService = "datapipeline"
  }
}
