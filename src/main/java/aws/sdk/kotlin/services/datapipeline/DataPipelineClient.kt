package aws.sdk.kotlin.services.datapipeline

import aws.sdk.kotlin.runtime.auth.credentials.CredentialsProvider
import aws.sdk.kotlin.runtime.endpoint.Endpoint
import aws.sdk.kotlin.runtime.endpoint.EndpointResolver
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
import aws.smithy.kotlin.runtime.retries.RetryStrategy
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy

/** A client for the Data Pipeline web service. */
interface DataPipelineClient {
    /** The settings this client was created with. */
    val config: Config

    /** Removes existing tags from the specified pipeline. */
    suspend fun removeTags(input: RemoveTagsRequest): RemoveTagsResponse

    /** Reports progress on a task and tells whether the task runner should cancel it. */
    suspend fun reportTaskProgress(input: ReportTaskProgressRequest): ReportTaskProgressResponse

    /** Marks a task FINISHED or FAILED. */
    suspend fun setTaskStatus(input: SetTaskStatusRequest): SetTaskStatusResponse

    /** Gives the ids of a pipeline's objects that match a query, a page at a time. */
    suspend fun queryObjects(input: QueryObjectsRequest): QueryObjectsResponse

    /** Gives a pipeline's objects, parameter objects and parameter values. */
    suspend fun getPipelineDefinition(input: GetPipelineDefinitionRequest): GetPipelineDefinitionResponse

    /** Tells that a task runner is alive, and whether it should terminate. */
    suspend fun reportTaskRunnerHeartbeat(input: ReportTaskRunnerHeartbeatRequest): ReportTaskRunnerHeartbeatResponse

    /** Evaluates a string in the context of a pipeline object. */
    suspend fun evaluateExpression(input: EvaluateExpressionRequest): EvaluateExpressionResponse

    /** Gives the names, descriptions, fields and tags of the given pipelines. */
    suspend fun describePipelines(input: DescribePipelinesRequest): DescribePipelinesResponse

    /** Gives the ids and names of all pipelines. */
    suspend fun listPipelines(input: ListPipelinesRequest): ListPipelinesResponse

    companion object {
        /**
         * Applies the block to a new Builder and builds at once. Leaving region null makes
         * requireNotNull throw IllegalArgumentException, so no client exists without a region.
         */
        operator fun invoke(block: Config.Builder.() -> Unit): DataPipelineClient = DefaultDataPipelineClient(Config.Builder().apply(block).build())
    }

    /**
     * Only Builder.build() can create a Config, so the check and defaults below always run. An
     * unset endpoint resolver maps region "us-east-1" to "datapipeline.us-east-1.amazonaws.com".
     * An unset retry strategy becomes StandardRetryStrategy. An unset credentials provider stays
     * null.
     */
    class Config private constructor(builder: Builder) {
        /** The region whose endpoint the client calls and signs for. */
        val region: String = requireNotNull(builder.region) { "region is required" }
        /** Supplies the credentials that sign each request. */
        val credentialsProvider: CredentialsProvider? = builder.credentialsProvider
        /** Gives the endpoint of the service in a region; by default the service's public endpoint. */
        val endpointResolver: EndpointResolver = builder.endpointResolver ?: EndpointResolver { _, region -> Endpoint("datapipeline.$region.amazonaws.com") }
        /** Decides how many times a failed call is tried. */
        val retryStrategy: RetryStrategy = builder.retryStrategy ?: StandardRetryStrategy()

        /**
         * Every setting starts null. Config reads each one once in its constructor, so changing
         * the builder after build() leaves that Config unchanged.
         */
        class Builder {
            var region: String? = null
            var credentialsProvider: CredentialsProvider? = null
            var endpointResolver: EndpointResolver? = null
            var retryStrategy: RetryStrategy? = null

            fun build() = Config(this)
        }
    }
}
