/*
 * Implements the Data Pipeline client by turning each call into a one-off HTTP operation. Every
 * method hands an operation name and a serializer and deserializer for its request and response
 * types to the private operation helper, then runs the result with roundTrip on its input. The
 * helper installs five middleware: endpoint resolution, retry, JSON protocol, user agent and SigV4
 * signing. Each is set up by a closure, and closures built with this can read the client's config.
 * Most methods take the helper's default closures, while getPipelineDefinition, describePipelines
 * and listPipelines pass some or all of their own.
 */
package aws.sdk.kotlin.services.datapipeline

import aws.sdk.kotlin.runtime.auth.signing.AwsSigV4SigningMiddleware
import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.sdk.kotlin.runtime.http.middleware.ResolveAwsEndpoint
import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.datapipeline.model.DescribePipelinesRequest
import aws.sdk.kotlin.services.datapipeline.model.DescribePipelinesResponse
import aws.sdk.kotlin.services.datapipeline.model.EvaluateExpressionRequest
import aws.sdk.kotlin.services.datapipeline.model.EvaluateExpressionResponse
import aws.sdk.kotlin.services.datapipeline.model.GetPipelineDefinitionRequest
import aws.sdk.kotlin.services.datapipeline.model.GetPipelineDefinitionResponse
import aws.sdk.kotlin.services.datapipeline.model.ListPipelinesRequest
import aws.sdk.kotlin.services.datapipeline.model.ListPipelinesResponse
import aws.sdk.kotlin.services.datapipeline.model.QueryObjectsRequest
import aws.sdk.kotlin.services.datapipeline.model.QueryObjectsResponse
import aws.sdk.kotlin.services.datapipeline.model.RemoveTagsRequest
import aws.sdk.kotlin.services.datapipeline.model.RemoveTagsResponse
import aws.sdk.kotlin.services.datapipeline.model.ReportTaskProgressRequest
import aws.sdk.kotlin.services.datapipeline.model.ReportTaskProgressResponse
import aws.sdk.kotlin.services.datapipeline.model.ReportTaskRunnerHeartbeatRequest
import aws.sdk.kotlin.services.datapipeline.model.ReportTaskRunnerHeartbeatResponse
import aws.sdk.kotlin.services.datapipeline.model.SetTaskStatusRequest
import aws.sdk.kotlin.services.datapipeline.model.SetTaskStatusResponse
import aws.sdk.kotlin.services.datapipeline.transform.DescribePipelinesOperationDeserializer
import aws.sdk.kotlin.services.datapipeline.transform.DescribePipelinesOperationSerializer
import aws.sdk.kotlin.services.datapipeline.transform.EvaluateExpressionOperationDeserializer
import aws.sdk.kotlin.services.datapipeline.transform.EvaluateExpressionOperationSerializer
import aws.sdk.kotlin.services.datapipeline.transform.GetPipelineDefinitionOperationDeserializer
import aws.sdk.kotlin.services.datapipeline.transform.GetPipelineDefinitionOperationSerializer
import aws.sdk.kotlin.services.datapipeline.transform.ListPipelinesOperationDeserializer
import aws.sdk.kotlin.services.datapipeline.transform.ListPipelinesOperationSerializer
import aws.sdk.kotlin.services.datapipeline.transform.QueryObjectsOperationDeserializer
import aws.sdk.kotlin.services.datapipeline.transform.QueryObjectsOperationSerializer
import aws.sdk.kotlin.services.datapipeline.transform.RemoveTagsOperationDeserializer
import aws.sdk.kotlin.services.datapipeline.transform.RemoveTagsOperationSerializer
import aws.sdk.kotlin.services.datapipeline.transform.ReportTaskProgressOperationDeserializer
import aws.sdk.kotlin.services.datapipeline.transform.ReportTaskProgressOperationSerializer
import aws.sdk.kotlin.services.datapipeline.transform.ReportTaskRunnerHeartbeatOperationDeserializer
import aws.sdk.kotlin.services.datapipeline.transform.ReportTaskRunnerHeartbeatOperationSerializer
import aws.sdk.kotlin.services.datapipeline.transform.SetTaskStatusOperationDeserializer
import aws.sdk.kotlin.services.datapipeline.transform.SetTaskStatusOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.middleware.Retry
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/**
 * Created by DataPipelineClient's companion invoke from a built Config, whose region is never
 * null, so every operation's ExecutionContext gets a region.
 */
internal class DefaultDataPipelineClient(override val config: DataPipelineClient.Config) : DataPipelineClient {
    /**
     * Service name and client version as user-agent metadata, built once per client and shared by
     * all of its calls.
     */
    val awsUserAgentMetadata = AwsUserAgentMetadata("DataPipeline", "0.1.0")

    /**
     * Passes only name, serializer and deserializer, so all five middleware are set up by the
     * EvaluateExpression default closures; queryObjects, setTaskStatus, reportTaskProgress and
     * reportTaskRunnerHeartbeat work the same way.
     */
    override suspend fun removeTags(input: RemoveTagsRequest): RemoveTagsResponse =
        operation("RemoveTags", RemoveTagsOperationSerializer(), RemoveTagsOperationDeserializer()).roundTrip(input)

    override suspend fun reportTaskProgress(input: ReportTaskProgressRequest): ReportTaskProgressResponse =
        operation("ReportTaskProgress", ReportTaskProgressOperationSerializer(), ReportTaskProgressOperationDeserializer()).roundTrip(input)

    override suspend fun setTaskStatus(input: SetTaskStatusRequest): SetTaskStatusResponse =
        operation("SetTaskStatus", SetTaskStatusOperationSerializer(), SetTaskStatusOperationDeserializer()).roundTrip(input)

    override suspend fun queryObjects(input: QueryObjectsRequest): QueryObjectsResponse =
        operation("QueryObjects", QueryObjectsOperationSerializer(), QueryObjectsOperationDeserializer()).roundTrip(input)

    /**
     * Passes its own closure for each of the five middleware, positionally in the helper's
     * parameter order endpoint, retry, protocol, user agent, signing, so none of the defaults
     * apply.
     */
    override suspend fun getPipelineDefinition(input: GetPipelineDefinitionRequest): GetPipelineDefinitionResponse =
        operation(
            "GetPipelineDefinition", GetPipelineDefinitionOperationSerializer(), GetPipelineDefinitionOperationDeserializer(),
            DefaultDataPipelineClientGetPipelineDefinitionEndpointClosure(this), DefaultDataPipelineClientGetPipelineDefinitionRetryClosure(this),
            DefaultDataPipelineClientGetPipelineDefinitionProtocolClosure, DefaultDataPipelineClientGetPipelineDefinitionUserAgentClosure(this),
            DefaultDataPipelineClientGetPipelineDefinitionSigningClosure(this),
        ).roundTrip(input)

    override suspend fun reportTaskRunnerHeartbeat(input: ReportTaskRunnerHeartbeatRequest): ReportTaskRunnerHeartbeatResponse =
        operation("ReportTaskRunnerHeartbeat", ReportTaskRunnerHeartbeatOperationSerializer(), ReportTaskRunnerHeartbeatOperationDeserializer()).roundTrip(input)

    /**
     * The defaults carry this operation's own name, so evaluateExpression needs no extra arguments
     * to use its own closures.
     */
    override suspend fun evaluateExpression(input: EvaluateExpressionRequest): EvaluateExpressionResponse =
        operation("EvaluateExpression", EvaluateExpressionOperationSerializer(), EvaluateExpressionOperationDeserializer()).roundTrip(input)

    /**
     * Uses named arguments to skip endpoint and retry, which keep the defaults, while protocol,
     * user agent and signing get this operation's closures.
     */
    override suspend fun describePipelines(input: DescribePipelinesRequest): DescribePipelinesResponse =
        operation(
            "DescribePipelines", DescribePipelinesOperationSerializer(), DescribePipelinesOperationDeserializer(),
            protocol = DefaultDataPipelineClientDescribePipelinesProtocolClosure, userAgent = DefaultDataPipelineClientDescribePipelinesUserAgentClosure(this),
            signing = DefaultDataPipelineClientDescribePipelinesSigningClosure(this),
        ).roundTrip(input)

    /**
     * Passes endpoint, retry and protocol by position; user agent and signing fall back to the
     * defaults.
     */
    override suspend fun listPipelines(input: ListPipelinesRequest): ListPipelinesResponse =
        operation(
            "ListPipelines", ListPipelinesOperationSerializer(), ListPipelinesOperationDeserializer(),
            DefaultDataPipelineClientListPipelinesEndpointClosure(this), DefaultDataPipelineClientListPipelinesRetryClosure(this),
            DefaultDataPipelineClientListPipelinesProtocolClosure,
        ).roundTrip(input)

    /**
     * Builds a new SdkHttpOperation on every call, so no operation object is shared between calls;
     * Kotlin evaluates default arguments per call, so the default closures are also created anew
     * each time.
     */
    private fun <I, O> operation(
        name: String,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        endpoint: (ResolveAwsEndpoint.Config) -> Unit = DefaultDataPipelineClientEvaluateExpressionEndpointClosure(this),
        retry: (Retry.Config) -> Unit = DefaultDataPipelineClientEvaluateExpressionRetryClosure(this),
        protocol: (AwsJsonProtocol.Config) -> Unit = DefaultDataPipelineClientEvaluateExpressionProtocolClosure,
        userAgent: (UserAgent.Config) -> Unit = DefaultDataPipelineClientEvaluateExpressionUserAgentClosure(this),
        signing: (AwsSigV4SigningMiddleware.Config) -> Unit = DefaultDataPipelineClientEvaluateExpressionSigningClosure(this),
    ) = SdkHttpOperation(ExecutionContext(name, config.region), serializer, deserializer).apply {
        // Each install pairs a middleware with the closure that fills in its config, and every
        // operation installs the five in this same order.
        install(ResolveAwsEndpoint, endpoint)
        install(Retry, retry)
        install(AwsJsonProtocol, protocol)
        install(UserAgent, userAgent)
        install(AwsSigV4SigningMiddleware, signing)
    }
}
