/*
 * Reads one JSON object into a PipelineObject, copying id and name and building the fields list
 * through deserializeFieldDocument on the shared deserializer.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.Field
import aws.sdk.kotlin.services.datapipeline.model.PipelineObject
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePipelineObjectDocument(deserializer: Deserializer): PipelineObject {
    val builder = PipelineObject.Builder()
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Null elements in fields are consumed and dropped. An absent fields key leaves
                // the property unset, while an empty array yields an empty list.
                FIELDS_DESCRIPTOR.index -> builder.fields = deserializer.deserializeList(FIELDS_DESCRIPTOR) {
                    val col0 = mutableListOf<Field>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeFieldDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The loop ends when findNextFieldIndex reports no more fields. Unknown keys are
                // skipped along the way, and build() runs only after the loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
