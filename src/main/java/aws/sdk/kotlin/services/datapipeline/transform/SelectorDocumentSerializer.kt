/*
 * Writes one Selector as a JSON object with optional "fieldName" and "operator" members and leaves
 * out the null ones. The Query serializer passes it to asSdkSerializable as the function for each
 * element, and it hands the operator's contents to serializeOperatorDocument.
 */
package aws.sdk.kotlin.services.datapipeline.transform

import aws.sdk.kotlin.services.datapipeline.model.Selector
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSelectorDocument(serializer: Serializer, input: Selector) {
    val FIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldName"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDNAME_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fieldName?.let { field(FIELDNAME_DESCRIPTOR, it) }
        // This field overload writes the "operator" key and then runs serializeOperatorDocument on
        // the same serializer. That function must therefore write exactly one value, an object,
        // for the output to stay valid JSON.
        input.operator?.let { field(OPERATOR_DESCRIPTOR, it, ::serializeOperatorDocument) }
    }
}
