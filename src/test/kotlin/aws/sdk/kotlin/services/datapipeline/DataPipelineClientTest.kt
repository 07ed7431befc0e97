/*
 * Drives a real DataPipelineClient over HTTP against a local DataPipelineStandIn server built from
 * a sample data file. The tests check both what the client decoded and what the server's stored
 * data now holds. Every test instance builds its own server, which is stopped after the test, so
 * data changed by one test is not seen by another. The last test also runs a bare JDK HttpServer
 * to serve error bodies that the test itself chooses.
 */
package aws.sdk.kotlin.services.datapipeline

import aws.sdk.kotlin.runtime.auth.credentials.Credentials
import aws.sdk.kotlin.runtime.auth.credentials.CredentialsProvider
import aws.sdk.kotlin.runtime.endpoint.Endpoint
import aws.sdk.kotlin.runtime.endpoint.EndpointResolver
import aws.sdk.kotlin.services.datapipeline.model.*
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import standin.DataPipelineStandIn
import standin.startStandIn
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

fun clientFor(port: Int) = DataPipelineClient {
    region = "us-east-1"
    endpointResolver = EndpointResolver { _, _ -> Endpoint("localhost", "http", port) }
    credentialsProvider = CredentialsProvider { Credentials("AKIDTEST", "secret") }
}

class DataPipelineClientTest {
    /**
     * Initializers run in declaration order: the server needs standIn, and the client needs the
     * port the server actually got after binding to port 0.
     */
    private val standIn = DataPipelineStandIn("stubs/standin/sample-data.json")
    private val server = startStandIn(standIn, 0)
    private val client = clientFor(server.address.port)

    @AfterTest
    fun stop() = server.stop(0)

    @Test
    fun removeTags() = runBlocking {
        // The request also names the key "absent", and the call must still succeed. The assertion
        // reads the server's stored data rather than a client response, so it checks what the
        // request changed.
        client.removeTags(RemoveTagsRequest { pipelineId = "df-01"; tagKeys = listOf("team", "absent") })
        assertEquals(listOf("env"), standIn.data["pipelines"][0]["tags"].map { it["key"].asText() })
    }

    @Test
    fun reportTaskProgress() = runBlocking {
        val progress = listOf(Field { key = "percent"; stringValue = "50" })
        // t-2 comes back canceled and t-1 does not, so canceled depends on the stored task and not
        // on the request. t-1 is sent without fields, which shows that fields may be omitted. The
        // fields sent with t-2 are read back from the second stored task.
        assertEquals(true, client.reportTaskProgress(ReportTaskProgressRequest { taskId = "t-2"; fields = progress }).canceled)
        assertEquals(false, client.reportTaskProgress(ReportTaskProgressRequest { taskId = "t-1" }).canceled)
        assertEquals("50", standIn.data["tasks"][1]["fields"][0]["stringValue"].asText())
    }

    @Test
    fun setTaskStatus() = runBlocking {
        client.setTaskStatus(SetTaskStatusRequest { taskId = "t-2"; taskStatus = TaskStatus.Failed; errorId = "E1"; errorMessage = "disk full" })
        // The status and error details for t-2 land as @status, errorId and errorMessage fields on
        // the third object of df-01. TaskStatus.Failed is stored as the string FAILED.
        val fields = standIn.data["pipelines"][0]["objects"][2]["fields"].associate { it["key"].asText() to it["stringValue"].asText() }
        assertEquals(listOf("FAILED", "E1", "disk full"), listOf(fields["@status"], fields["errorId"], fields["errorMessage"]))
    }

    @Test
    fun queryObjectsPagesThroughMatches() = runBlocking {
        // limit = 1 allows only one id per page, so each returned marker must be sent back. The
        // do-while makes the first call with a null marker and stops once hasMoreResults is false.
        // The two matching S3DataNode objects arrive in the order LogsIn, LogsOut.
        val dataNodes = Query { selectors = listOf(Selector { fieldName = "type"; operator = Operator { type = OperatorType.Eq; values = listOf("S3DataNode") } }) }
        val ids = mutableListOf<String>()
        var next: String? = null
        do {
            val page = client.queryObjects(QueryObjectsRequest { pipelineId = "df-01"; sphere = "COMPONENT"; query = dataNodes; limit = 1; marker = next })
            ids += page.ids.orEmpty()
            next = page.marker
        } while (page.hasMoreResults)
        assertEquals(listOf("LogsIn", "LogsOut"), ids)
    }

    @Test
    fun getPipelineDefinition() = runBlocking {
        val definition = client.getPipelineDefinition(GetPipelineDefinitionRequest { pipelineId = "df-01" })
        // first() is CopyLogs, whose "input" field is a reference carried in refValue, not in
        // stringValue.
        assertEquals(listOf("CopyLogs", "LogsIn", "LogsOut"), definition.pipelineObjects?.map { it.id })
        assertEquals("LogsIn", definition.pipelineObjects?.first()?.fields?.first { it.key == "input" }?.refValue)
        assertEquals("String", definition.parameterObjects?.single()?.attributes?.single()?.stringValue)
        assertEquals("s3://logs", definition.parameterValues?.single()?.stringValue)
    }

    @Test
    fun reportTaskRunnerHeartbeat() = runBlocking {
        // runner-old gets terminate = true back, which exercises the boolean branch of the
        // heartbeat body parser.
        assertEquals(true, client.reportTaskRunnerHeartbeat(ReportTaskRunnerHeartbeatRequest { taskrunnerId = "runner-old" }).terminate)
    }

    @Test
    fun evaluateExpression() = runBlocking {
        // The expression naming #{schedule} must be rejected. Setting t-1 to FINISHED first makes
        // #{@status} on CopyLogs read FINISHED, while #{input} and #{output} resolve to LogsIn and
        // LogsOut.
        assertFailsWith<InvalidRequestException> { client.evaluateExpression(EvaluateExpressionRequest { pipelineId = "df-01"; objectId = "CopyLogs"; expression = "#{schedule}" }) }
        client.setTaskStatus(SetTaskStatusRequest { taskId = "t-1"; taskStatus = TaskStatus.Finished })
        val copy = EvaluateExpressionRequest { pipelineId = "df-01"; objectId = "CopyLogs"; expression = "copy #{input} to #{output} when #{@status}" }
        assertEquals("copy LogsIn to LogsOut when FINISHED", client.evaluateExpression(copy).evaluatedExpression)
    }

    @Test
    fun describePipelines() = runBlocking {
        // Removing team from df-01 first makes its expected line show only env=prod. Results
        // follow the order of the requested ids, df-02 before df-01. single() fails the test
        // unless each description has exactly one field, whose string is PENDING or SCHEDULED.
        client.removeTags(RemoveTagsRequest { pipelineId = "df-01"; tagKeys = listOf("team") })
        val described = client.describePipelines(DescribePipelinesRequest { pipelineIds = listOf("df-02", "df-01") }).pipelineDescriptionList.orEmpty()
        assertEquals(
            listOf("df-02 weekly-report builds reports PENDING env=test", "df-01 nightly-copy copies logs SCHEDULED env=prod"),
            described.map { d -> "${d.pipelineId} ${d.name} ${d.description} ${d.fields?.single()?.stringValue} ${d.tags?.joinToString { "${it.key}=${it.value}" }}" },
        )
    }

    @Test
    fun listPipelines() = runBlocking {
        // An empty request lists df-01 and df-02 in that order and reports no further pages.
        val listed = client.listPipelines(ListPipelinesRequest {})
        assertEquals(listOf("df-01" to "nightly-copy", "df-02" to "weekly-report"), listed.pipelineIdList?.map { it.id to it.name })
        assertEquals(false, listed.hasMoreResults)
    }

    @Test
    fun errorResponsesBecomeExceptions() = runBlocking {
        // A modeled error: df-99 does not exist, so the call raises PipelineNotFoundException with
        // the server's message and code.
        val removeTags = RemoveTagsRequest { pipelineId = "df-99"; tagKeys = listOf("env") }
        val notFound = assertFailsWith<PipelineNotFoundException> { client.removeTags(removeTags) }
        assertEquals("pipeline df-99 not found", notFound.message)
        assertEquals("PipelineNotFoundException", notFound.errorCode)

        // body is a var because the handler reads it on every request, so reassigning it below
        // changes what the second call receives. NewError has no matching exception class, so the
        // base DataPipelineException is raised, and only the part between # and : is kept as the
        // code.
        var body = """{"__type":"aws#NewError:extra","message":"not modeled"}"""
        val responder = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // A length of 0 passed to sendResponseHeaders makes the JDK server send the body in
        // chunks, so the body's length need not be known in advance.
        responder.createContext("/") { exchange -> exchange.sendResponseHeaders(400, 0); exchange.responseBody.use { it.write(body.toByteArray()) } }
        responder.start()
        val definition = GetPipelineDefinitionRequest { pipelineId = "df-01" }
        val unknown = assertFailsWith<DataPipelineException> { clientFor(responder.address.port).getPipelineDefinition(definition) }
        assertEquals(DataPipelineException::class to "not modeled", unknown::class to unknown.message)
        assertEquals("NewError", unknown.errorCode)
        // A body that is not JSON cannot be parsed as an error. The client still raises
        // DataPipelineException, with a message that names the awsJson1_1 protocol.
        body = "<html>"
        val unparsed = assertFailsWith<DataPipelineException> { clientFor(responder.address.port).getPipelineDefinition(definition) }
        assertEquals("Failed to parse response as 'awsJson1_1' error", unparsed.message)
        responder.stop(0)
    }
}
