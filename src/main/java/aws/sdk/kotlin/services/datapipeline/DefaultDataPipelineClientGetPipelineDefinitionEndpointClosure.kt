/*
 * Sets the endpoint middleware config for GetPipelineDefinition to service id "Data Pipeline" and
 * to the endpoint resolver held in the client's config.
 */
package aws.sdk.kotlin.services.datapipeline

import aws.sdk.kotlin.runtime.http.middleware.ResolveAwsEndpoint

internal class DefaultDataPipelineClientGetPipelineDefinitionEndpointClosure(private val client: DefaultDataPipelineClient) : (ResolveAwsEndpoint.Config) -> kotlin.Unit {
  override fun invoke(config: ResolveAwsEndpoint.Config) {
      config.serviceId = "Data Pipeline"
      config.resolver = client.config.endpointResolver
  }
}
