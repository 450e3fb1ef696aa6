package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * No variables are declared; Operation.Variables is the third type argument, so the query takes no
 * input.
 */
class PaymentSectionsQuery : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {

    // UPI app entry of a payment section
    data class AsUPIDetails(
            val __typename: String,
            val name: String,
            val code: String,
            val artwork: Artwork3?,
            val appName: String?,
            val vpa: String?,
            val errorMessage: String?,
            val isAvailable: Boolean?,
            val promotionText: String?,
            val health: Health2?
    ) {
        companion object {
            /**
             * The position of each entry is its identity: invoke and marshaller address fields by
             * index, so inserting or reordering an entry shifts every later read and write. The
             * fourth argument of each call marks the field optional; only __typename, name and
             * code are declared required.
             */
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString("code", "code", null, false, null),
                    ResponseField.forObject("artwork", "artwork", null, true, null),
                    ResponseField.forString("appName", "appName", null, true, null),
                    ResponseField.forString("vpa", "vpa", null, true, null),
                    ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                    ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
                    ResponseField.forString("promotionText", "promotionText", null, true, null),
                    ResponseField.forObject("health", "health", null, true, null)
            )

            /**
             * Reads fields in the same order as RESPONSE_FIELDS. The three required strings use
             * !!, so a response missing __typename, name or code throws a NullPointerException
             * instead of building an entry with empty text.
             */
            operator fun invoke(reader: ResponseReader): AsUPIDetails = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val name = readString(RESPONSE_FIELDS[1])!!
                val code = readString(RESPONSE_FIELDS[2])!!
                // A null artwork in the response yields a null property here rather than an empty
                // Artwork3.
                val artwork = readObject<Artwork3>(RESPONSE_FIELDS[3],
                        PaymentSectionsQueryAsUPIDetailsCompanionInvokeArtworkClosure1x1)
                val appName = readString(RESPONSE_FIELDS[4])
                val vpa = readString(RESPONSE_FIELDS[5])
                val errorMessage = readString(RESPONSE_FIELDS[6])
                // isAvailable stays nullable, so an absent flag is kept as null and is not read as
                // false.
                val isAvailable = readBoolean(RESPONSE_FIELDS[7])
                val promotionText = readString(RESPONSE_FIELDS[8])
                val health = readObject<Health2>(RESPONSE_FIELDS[9],
                        PaymentSectionsQueryAsUPIDetailsCompanionInvokeHealthClosure1x1)
                AsUPIDetails(
                        __typename = __typename,
                        name = name,
                        code = code,
                        artwork = artwork,
                        appName = appName,
                        vpa = vpa,
                        errorMessage = errorMessage,
                        isAvailable = isAvailable,
                        promotionText = promotionText,
                        health = health
                )
            }
        }

        /**
         * Writes every field back under the same RESPONSE_FIELDS entries that invoke reads, so a
         * change to one index has to be made in both places.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            writer.writeString(RESPONSE_FIELDS[2], code)
            // Null nested objects are written as null, since marshaller is only called when
            // artwork or health is present.
            writer.writeObject(RESPONSE_FIELDS[3], artwork?.marshaller())
            writer.writeString(RESPONSE_FIELDS[4], appName)
            writer.writeString(RESPONSE_FIELDS[5], vpa)
            writer.writeString(RESPONSE_FIELDS[6], errorMessage)
            writer.writeBoolean(RESPONSE_FIELDS[7], isAvailable)
            writer.writeString(RESPONSE_FIELDS[8], promotionText)
            writer.writeObject(RESPONSE_FIELDS[9], health?.marshaller())
        }

    }

    // Wallet entry of a payment section
    data class AsWalletDetails(
            val __typename: String,
            val name: String,
            val code: String,
            val artwork: Artwork2?,
            val isLinkable: Boolean?,
            val isRechargeable: Boolean?,
            val errorMessage: String?,
            val isAvailable: Boolean?,
            val promotionText: String?,
            val health: Health1?
    ) {
        companion object {
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString("code", "code", null, false, null),
                    ResponseField.forObject("artwork", "artwork", null, true, null),
                    ResponseField.forBoolean("isLinkable", "isLinkable", null, true, null),
                    ResponseField.forBoolean("isRechargeable", "isRechargeable", null, true, null),
                    ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                    ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
                    ResponseField.forString("promotionText", "promotionText", null, true, null),
                    ResponseField.forObject("health", "health", null, true, null)
            )

            /**
             * Same rules as the UPI reader: the first three fields are required and throw on null,
             * and the rest may be absent.
             */
            operator fun invoke(reader: ResponseReader): AsWalletDetails = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val name = readString(RESPONSE_FIELDS[1])!!
                val code = readString(RESPONSE_FIELDS[2])!!
                val artwork = readObject<Artwork2>(RESPONSE_FIELDS[3],
                        PaymentSectionsQueryAsWalletDetailsCompanionInvokeArtworkClosure1x1)
                val isLinkable = readBoolean(RESPONSE_FIELDS[4])
                val isRechargeable = readBoolean(RESPONSE_FIELDS[5])
                val errorMessage = readString(RESPONSE_FIELDS[6])
                val isAvailable = readBoolean(RESPONSE_FIELDS[7])
                val promotionText = readString(RESPONSE_FIELDS[8])
                val health = readObject<Health1>(RESPONSE_FIELDS[9],
                        PaymentSectionsQueryAsWalletDetailsCompanionInvokeHealthClosure1x1)
                AsWalletDetails(
                        __typename = __typename,
                        name = name,
                        code = code,
                        artwork = artwork,
                        isLinkable = isLinkable,
                        isRechargeable = isRechargeable,
                        errorMessage = errorMessage,
                        isAvailable = isAvailable,
                        promotionText = promotionText,
                        health = health
                )
            }
        }

        /**
         * Must stay in step with invoke above, index for index.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            writer.writeString(RESPONSE_FIELDS[2], code)
            writer.writeObject(RESPONSE_FIELDS[3], artwork?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[4], isLinkable)
            writer.writeBoolean(RESPONSE_FIELDS[5], isRechargeable)
            writer.writeString(RESPONSE_FIELDS[6], errorMessage)
            writer.writeBoolean(RESPONSE_FIELDS[7], isAvailable)
            writer.writeString(RESPONSE_FIELDS[8], promotionText)
            writer.writeObject(RESPONSE_FIELDS[9], health?.marshaller())
        }

    }

    /**
     * Empty companion kept so extension members can be attached to PaymentSectionsQuery itself.
     */
    companion object
}
