/*
 * Assigns the client's awsUserAgentMetadata as static metadata in the UserAgent middleware config
 * for EvaluateExpression requests.
 */
package aws.sdk.kotlin.services.datapipeline

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal class DefaultDataPipelineClientEvaluateExpressionUserAgentClosure(private val client: DefaultDataPipelineClient) : (UserAgent.Config) -> kotlin.Unit {
  override fun invoke(config: UserAgent.Config) {
      config.staticMetadata = client.awsUserAgentMetadata
  }
}
