// Stand-in for the serde part of the client runtime: only the members that this library calls.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { Boolean, Integer, String, List, Struct }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    var index: Int = 0
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()
        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit) = SdkSerializable { serializeFn(it, input) }

interface Serializer {
    fun beginStruct()
    fun endStruct()
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
    fun toByteArray(): ByteArray
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct()
    block()
    endStruct()
}

fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) =
    field(descriptor, asSdkSerializable(value, serializeFn))

/** Reads structs, lists and values alike: the struct and list blocks run on the same deserializer. */
interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor)
    fun beginList()
    fun findNextFieldIndex(): Int?
    fun hasNextElement(): Boolean
    fun nextHasValue(): Boolean
    fun deserializeString(): String
    fun deserializeBoolean(): Boolean
    fun deserializeNull(): Nothing?
    fun skipValue()
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
    beginStruct(descriptor)
    return block()
}

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
    beginList()
    return block()
}
