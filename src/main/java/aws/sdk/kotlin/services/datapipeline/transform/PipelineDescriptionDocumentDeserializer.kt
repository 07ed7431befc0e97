/*
 * Reads one JSON object into a PipelineDescription, filling the description, name and pipelineId
 * strings and two nested lists. Elements of fields go through deserializeFieldDocument and
 * elements of tags through deserializeTagDocument. Both run on the same deserializer, so this
 * reader and its helpers consume one stream in sequence. Keys it does not know are skipped.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.Field
import aws.sdk.kotlin.services.datapipeline.model.PipelineDescription
import aws.sdk.kotlin.services.datapipeline.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePipelineDescriptionDocument(deserializer: Deserializer): PipelineDescription {
    val builder = PipelineDescription.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PIPELINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(FIELDS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PIPELINEID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Null list elements are consumed and dropped, so fields [f1, null, f2] gives the
                // builder two Field values. A repeated fields key replaces the earlier list.
                FIELDS_DESCRIPTOR.index -> builder.fields = deserializer.deserializeList(FIELDS_DESCRIPTOR) {
                    val col0 = mutableListOf<Field>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeFieldDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PIPELINEID_DESCRIPTOR.index -> builder.pipelineId = deserializeString()
                // Tags follow the same pattern. An empty JSON array yields an empty list, while an
                // absent tags key leaves the builder property unset.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeTagDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
