/*
 * Sets the endpoint middleware config for EvaluateExpression to service id "Data Pipeline" and to
 * the endpoint resolver held in the client's config.
 */
package aws.sdk.kotlin.services.datapipeline

import aws.sdk.kotlin.runtime.http.middleware.ResolveAwsEndpoint

internal class DefaultDataPipelineClientEvaluateExpressionEndpointClosure(private val client: DefaultDataPipelineClient) : (ResolveAwsEndpoint.Config) -> kotlin.Unit {
  override fun invoke(config: ResolveAwsEndpoint.Config) {
      config.serviceId = "Data Pipeline"
      config.resolver = client.config.endpointResolver
  }
}
