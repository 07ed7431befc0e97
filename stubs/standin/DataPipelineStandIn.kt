// Plain stand-in for the Data Pipeline web service, which can't be had here: it holds the pipelines
// and tasks of a JSON data file in memory and answers the operations that the client calls.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class ServiceError(val code: String, message: String) : Exception(message)

class DataPipelineStandIn(dataFile: String) {
    private val mapper = ObjectMapper()
    val data: JsonNode = mapper.readTree(File(dataFile))

    private fun required(input: JsonNode, name: String): JsonNode =
        input[name]?.takeUnless { it.isNull || it.isEmpty && it.asText().isEmpty() }
            ?: throw ServiceError("InvalidRequestException", "$name is required")

    private fun pipeline(id: String): ObjectNode {
        val pipeline = data["pipelines"].find { it["id"].asText() == id } ?: throw ServiceError("PipelineNotFoundException", "pipeline $id not found")
        if (pipeline["deleted"].asBoolean()) throw ServiceError("PipelineDeletedException", "pipeline $id was deleted")
        return pipeline as ObjectNode
    }

    private fun task(id: String): ObjectNode {
        val task = data["tasks"].find { it["taskId"].asText() == id } ?: throw ServiceError("TaskNotFoundException", "task $id not found")
        pipeline(task["pipelineId"].asText())
        return task as ObjectNode
    }

    private fun setField(target: JsonNode, key: String, value: String) {
        val fields = target["fields"].filter { it["key"].asText() != key }
        (target as ObjectNode).putArray("fields").addAll(fields).addObject().put("key", key).put("stringValue", value)
    }

    private fun matches(target: JsonNode, selector: JsonNode): Boolean {
        val field = target["fields"].find { it["key"] == selector["fieldName"] } ?: return false
        val values = selector["operator"]["values"].map { it.asText() }
        val text = field.path("stringValue").asText()
        return when (selector["operator"]["type"].asText()) {
            "EQ" -> text in values
            "REF_EQ" -> field.path("refValue").asText() in values
            "LE" -> text <= values[0]
            "GE" -> text >= values[0]
            "BETWEEN" -> text in values[0]..values[1]
            else -> throw ServiceError("InvalidRequestException", "unknown operator ${selector["operator"]["type"]}")
        }
    }

    /** Answers one operation. */
    fun handle(operation: String, input: JsonNode): JsonNode {
        val result = mapper.createObjectNode()
        when (operation) {
            "RemoveTags" -> {
                val pipeline = pipeline(required(input, "pipelineId").asText())
                val keys = required(input, "tagKeys").map { it.asText() }
                val left = pipeline["tags"].filter { it["key"].asText() !in keys }
                pipeline.putArray("tags").addAll(left)
            }
            "ReportTaskProgress" -> {
                val task = task(required(input, "taskId").asText())
                task.set<JsonNode>("fields", input["fields"])
                result.put("canceled", task["canceled"].asBoolean())
            }
            "SetTaskStatus" -> {
                val task = task(required(input, "taskId").asText())
                val status = required(input, "taskStatus").asText()
                val target = pipeline(task["pipelineId"].asText())["objects"].first { it["id"] == task["objectId"] }
                setField(target, "@status", status)
                if (status == "FAILED") listOf("errorId", "errorMessage").forEach { key -> input[key]?.let { setField(target, key, it.asText()) } }
            }
            "QueryObjects" -> {
                val pipeline = pipeline(required(input, "pipelineId").asText())
                required(input, "sphere")
                val ids = pipeline["objects"].filter { target -> input.path("query").path("selectors").all { matches(target, it) } }.map { it["id"].asText() }
                val start = input["marker"]?.asText()?.toInt() ?: 0
                val end = input["limit"]?.let { minOf(start + it.asInt(), ids.size) } ?: ids.size
                result.putArray("ids").apply { ids.subList(start, end).forEach(::add) }
                result.put("hasMoreResults", end < ids.size)
                if (end < ids.size) result.put("marker", end.toString())
            }
            "GetPipelineDefinition" -> {
                val pipeline = pipeline(required(input, "pipelineId").asText())
                result.set<JsonNode>("pipelineObjects", pipeline["objects"])
                result.set<JsonNode>("parameterObjects", pipeline["parameterObjects"])
                result.set<JsonNode>("parameterValues", pipeline["parameterValues"])
            }
            "ReportTaskRunnerHeartbeat" -> {
                val runner = required(input, "taskrunnerId")
                result.put("terminate", runner in data["terminatedTaskRunners"])
            }
            "EvaluateExpression" -> {
                val pipeline = pipeline(required(input, "pipelineId").asText())
                val objectId = required(input, "objectId").asText()
                val target = pipeline["objects"].find { it["id"].asText() == objectId } ?: throw ServiceError("TaskNotFoundException", "object $objectId not found")
                // Only plain #{name} references are replaced, each by the object's own stringValue
                // or refValue, so anything else inside the braces is looked up as a field name and
                // fails; the real Data Pipeline service evaluates its full expression language,
                // functions included.
                val evaluated = Regex("#\\{([^}]*)}").replace(required(input, "expression").asText()) { reference ->
                    val field = target["fields"].find { it["key"].asText() == reference.groupValues[1] } ?: throw ServiceError("InvalidRequestException", "$objectId has no field ${reference.groupValues[1]}")
                    (field["stringValue"] ?: field["refValue"]).asText()
                }
                result.put("evaluatedExpression", evaluated)
            }
            "DescribePipelines" -> {
                val pipelines = required(input, "pipelineIds").map { pipeline(it.asText()) }
                result.putArray("pipelineDescriptionList").addAll(pipelines.map { pipeline ->
                    mapper.createObjectNode().put("pipelineId", pipeline["id"].asText()).put("name", pipeline["name"].asText())
                        .put("description", pipeline["description"].asText()).setAll<ObjectNode>(mapOf("fields" to pipeline["fields"], "tags" to pipeline["tags"]))
                })
            }
            "ListPipelines" -> {
                val live = data["pipelines"].filter { !it["deleted"].asBoolean() }
                result.putArray("pipelineIdList").addAll(live.map { mapper.createObjectNode().put("id", it["id"].asText()).put("name", it["name"].asText()) })
                // hasMoreResults is always false and any marker in the input is ignored, unlike
                // the real ListPipelines, which pages a long list and hands back a marker for the
                // next call.
                result.put("hasMoreResults", false)
            }
            else -> throw ServiceError("UnknownOperationException", "unknown operation $operation")
        }
        return result
    }
}

fun startStandIn(service: DataPipelineStandIn, port: Int): HttpServer {
    val mapper = ObjectMapper()
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    server.createContext("/") { exchange ->
        val operation = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty().substringAfter('.')
        val (status, body) = try {
            // All requests are answered one at a time under this lock, so one slow call holds up
            // every other client.
            200 to synchronized(service) { service.handle(operation, mapper.readTree(exchange.requestBody)) }
        } catch (e: ServiceError) {
            exchange.responseHeaders["X-Amzn-ErrorType"] = e.code
            400 to mapper.createObjectNode().put("__type", e.code).put("message", e.message)
        }
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders["Content-Type"] = "application/x-amz-json-1.1"
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    return server
}

fun main(args: Array<String>) {
    val server = startStandIn(DataPipelineStandIn(args[0]), args.getOrElse(1) { "8089" }.toInt())
    println("Data Pipeline stand-in listening on port ${server.address.port}")
}
