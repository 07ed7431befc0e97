/*
 * Fills an AwsJsonProtocol config for GetPipelineDefinition with the service shape name
 * "DataPipeline" and JSON version "1.1".
 */
package aws.sdk.kotlin.services.datapipeline

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DefaultDataPipelineClientGetPipelineDefinitionProtocolClosure : (AwsJsonProtocol.Config) -> kotlin.Unit {
  override fun invoke(config: AwsJsonProtocol.Config) {
      config.serviceShapeName = "DataPipeline"
      config.version = "1.1"
  }
}
