/*
 * Builds the variables of the payment passes query. Apollo asks for the marshaller when it
 * serialises the query; it writes the entity id, then the entity type and source as their raw enum
 * strings, then the pass types only when they are set. PaymentSdk copies its common query input
 * into this class field by field.
 */
package o

import com.alneren.payment.type.PaymentEntityType
import com.alneren.payment.type.PaymentPassType
import com.alneren.payment.type.PaymentSources
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.InputType

/**
 * GraphQL input PaymentPassesInput: the entity (a match) passes are sold for, where the purchase
 * comes from, and which pass types to list (absent = all).
 */
data class PaymentPassesInput(
    val entityId: String,
    val entityType: PaymentEntityType,
    val source: PaymentSources,
    val passTypes: Input<List<PaymentPassType>> = Input.absent(),
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("entityId", entityId)
        writer.writeString("entityType", entityType.rawValue)
        writer.writeString("source", source.rawValue)
        // An absent Input writes nothing, so the field is left out of the variables. A defined
        // Input that holds null writes an explicit null list. A defined list writes each type's
        // raw value in the list's order.
        if (passTypes.defined) {
            val types = passTypes.value
            writer.writeList("passTypes", if (types == null) null else InputFieldWriter.ListWriter { listWriter ->
                types.forEach { listWriter.writeString(it.rawValue) }
            })
        }
    }

    /** The entity's id: the match id the query also asks the match for. */
    fun rawValue(): String = entityId
}
