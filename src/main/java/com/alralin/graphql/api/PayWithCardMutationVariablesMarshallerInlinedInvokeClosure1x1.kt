/*
 * Writes the variables of one PayWithCardMutation into an Apollo InputFieldWriter. It sends a
 * cardToken in place of the card number, name and expiry. Customer and postPaymentUrl are written
 * through their own nested marshallers.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class PayWithCardMutationVariablesMarshallerInlinedInvokeClosure1x1(private val mutation: PayWithCardMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("merchantKey", mutation.merchantKey)
        writer.writeString("accountKey", mutation.accountKey)
        writer.writeObject("customer", mutation.customer.marshaller())
        writer.writeString("orderNumber", mutation.orderNumber)
        writer.writeString("cardToken", mutation.cardToken)
        writer.writeDouble("amount", mutation.amount)
        writer.writeString("cvv", mutation.cvv)
        writer.writeString("checksum", mutation.checksum)
        writer.writeString("base64Request", mutation.base64Request)
        writer.writeObject("postPaymentUrl", mutation.postPaymentUrl.marshaller())
        // consentType is the only optional input here. It is skipped when undefined, and written
        // as null or its rawValue when defined.
        if (mutation.consentType.defined) {
            writer.writeString("consentType", mutation.consentType.value?.rawValue)
        }
    }
}
