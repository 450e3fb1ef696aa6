package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.type.PaymentInstrumentTypes
import com.alralin.graphql.type.ViewType

class PaymentSectionsQuery : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {
    companion object

    data class PaymentSection(val __typename: String, val title: String, val paymentTypes: List<PaymentType>?) {
        companion object {
            /**
             * Reader and marshaller index this array by position, so field order here must match
             * the constructor argument order and the writes in marshaller().
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
                    false, null), ResponseField.forString("title", "title", null, false, null),
                    ResponseField.forList("paymentTypes", "paymentTypes", null, true, null))

            /**
             * Non-null fields are force-unwrapped, so a response missing __typename or title
             * throws instead of yielding a partial section. The list itself may be absent (null),
             * but any null element inside it throws in map { it!! }.
             */
            operator fun invoke(reader: ResponseReader): PaymentSection = PaymentSection(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!, reader.readList(RESPONSE_FIELDS[2],
                    PaymentSectionsQueryPaymentSectionCompanionInvokePaymentTypesClosure1x1)?.map { it!! })
        }

        /**
         * Writes use the same RESPONSE_FIELDS indices as invoke, so a section written here reads
         * back into an equal PaymentSection.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], title)
            writer.writeList(RESPONSE_FIELDS[2], paymentTypes, PaymentSectionsQueryPaymentSectionMarshallerClosure1x1)
        }
    }

    /**
     * isAvailable, icon, type and displayName are required; the remaining fields may be absent in
     * the response and stay null.
     */
    data class PaymentType(val __typename: String, val type: PaymentInstrumentTypes, val displayName: String, val description: String?,
                           val icon: Icon, val isAvailable: Boolean, val errorMessage: String?, val promotionText: String?,
                           val options: List<Option>?, val actions: List<Action>?, val health: Health3?, val viewType: ViewType?,
                           val numberOfOptionsToDisplay: Int?) {
        companion object {
            /**
             * Thirteen entries, indexed 0 to 12. Inserting a field shifts every later index in
             * both invoke and marshaller, so all three must change together.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
                    false, null), ResponseField.forEnum("type", "type", null, false, null),
                    ResponseField.forString("displayName", "displayName", null, false, null),
                    ResponseField.forString("description", "description", null, true, null),
                    ResponseField.forObject("icon", "icon", null, false, null),
                    ResponseField.forBoolean("isAvailable", "isAvailable", null, false, null),
                    ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                    ResponseField.forString("promotionText", "promotionText", null, true, null),
                    ResponseField.forList("options", "options", null, true, null), ResponseField.forList("actions", "actions",
                    null, true, null), ResponseField.forObject("health", "health", null, true, null),
                    ResponseField.forEnum("viewType", "viewType", null, true, null),
                    ResponseField.forInt("numberOfOptionsToDisplay", "numberOfOptionsToDisplay", null, true, null))

            /**
             * The type enum is read as a plain string and mapped through safeValueOf, so the raw
             * value goes through that lookup rather than a direct enum read. viewType is mapped
             * only when present; a null string stays null.
             */
            operator fun invoke(reader: ResponseReader): PaymentType = PaymentType(reader.readString(RESPONSE_FIELDS[0])!!,
                    PaymentInstrumentTypes.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!), reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3]), reader.readObject<Icon>(RESPONSE_FIELDS[4],
                    PaymentSectionsQueryPaymentTypeCompanionInvokeIconClosure1x1)!!, reader.readBoolean(RESPONSE_FIELDS[5])!!,
                    reader.readString(RESPONSE_FIELDS[6]), reader.readString(RESPONSE_FIELDS[7]),
                    reader.readList(RESPONSE_FIELDS[8],
                    PaymentSectionsQueryPaymentTypeCompanionInvokeOptionsClosure1x1)?.map { it!! },
                    reader.readList(RESPONSE_FIELDS[9],
                    PaymentSectionsQueryPaymentTypeCompanionInvokeActionsClosure1x1)?.map { it!! },
                    reader.readObject<Health3>(RESPONSE_FIELDS[10],
                    PaymentSectionsQueryPaymentTypeCompanionInvokeHealthClosure1x1),
                    reader.readString(RESPONSE_FIELDS[11])?.let { ViewType.safeValueOf(it) }, reader.readInt(RESPONSE_FIELDS[12]))
        }

        /**
         * Enums are written back as their rawValue strings, mirroring how invoke reads them as
         * strings. Nullable fields (description, health, viewType and so on) are passed through as
         * null rather than skipped.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
            writer.writeString(RESPONSE_FIELDS[2], displayName)
            writer.writeString(RESPONSE_FIELDS[3], description)
            writer.writeObject(RESPONSE_FIELDS[4], icon.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[5], isAvailable)
            writer.writeString(RESPONSE_FIELDS[6], errorMessage)
            writer.writeString(RESPONSE_FIELDS[7], promotionText)
            writer.writeList(RESPONSE_FIELDS[8], options, PaymentSectionsQueryPaymentTypeMarshallerClosure1x1)
            writer.writeList(RESPONSE_FIELDS[9], actions, PaymentSectionsQueryPaymentTypeMarshallerClosure1x2)
            writer.writeObject(RESPONSE_FIELDS[10], health?.marshaller())
            writer.writeString(RESPONSE_FIELDS[11], viewType?.rawValue)
            writer.writeInt(RESPONSE_FIELDS[12], numberOfOptionsToDisplay)
        }
    }
}
