// Stand-in for the JSON part of the client runtime; Jackson's streaming API does the work.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName get() = traits.filterIsInstance<JsonSerialName>().first().name

private val factory = JsonFactory()

class JsonSerializer : Serializer {
    private val output = ByteArrayOutputStream()
    private val generator = factory.createGenerator(output)

    override fun beginStruct() = generator.writeStartObject()
    override fun endStruct() = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String) = generator.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    override fun toByteArray(): ByteArray {
        generator.close()
        return output.toByteArray()
    }
}

/** One object is the struct iterator, the list iterator and the value reader at once. */
class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = factory.createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked = false

    private fun next(): JsonToken? {
        if (!peeked) parser.nextToken()
        peeked = false
        return parser.currentToken
    }

    private fun expect(token: JsonToken) = check(next() == token) { "expected $token, found ${parser.currentToken}" }

    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
    }

    override fun beginList() = expect(JsonToken.START_ARRAY)

    override fun findNextFieldIndex(): Int? {
        if (next() == JsonToken.END_OBJECT) {
            structs.removeLast()
            return null
        }
        val name = parser.currentName()
        return structs.last().fields.find { it.serialName == name }?.index ?: -1
    }

    override fun hasNextElement(): Boolean {
        peeked = next() != JsonToken.END_ARRAY
        return peeked
    }

    override fun nextHasValue(): Boolean {
        val token = next()
        peeked = true
        return token != JsonToken.VALUE_NULL
    }

    override fun deserializeString(): String {
        next()
        return parser.text
    }

    override fun deserializeBoolean(): Boolean {
        next()
        return parser.booleanValue
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }
}
