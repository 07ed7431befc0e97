/*
 * Sets up SigV4 signing for GetPipelineDefinition with the client's credentials provider, which
 * may be null, and the service name datapipeline, matching the default endpoint host.
 */
package aws.sdk.kotlin.services.datapipeline

import aws.sdk.kotlin.runtime.auth.signing.AwsSigV4SigningMiddleware

internal class DefaultDataPipelineClientGetPipelineDefinitionSigningClosure(private val client: DefaultDataPipelineClient) : (AwsSigV4SigningMiddleware.Config) -> kotlin.Unit {
  override fun invoke(config: AwsSigV4SigningMiddleware.Config) {
      config.credentialsProvider = client.config.credentialsProvider
      config.signingService = "datapipeline"
  }
}
