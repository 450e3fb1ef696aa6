/*
 * Writes the variables of one PayAndSaveCardMutation into an Apollo InputFieldWriter. Scalar
 * inputs are written directly. Customer, postPaymentUrl and expiry are written as nested objects
 * through their own marshallers. The two optional inputs are written only when set.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class PayAndSaveCardMutationVariablesMarshallerInlinedInvokeClosure1x1(private val mutation: PayAndSaveCardMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("customer", mutation.customer.marshaller())
        writer.writeString("nameOnCard", mutation.nameOnCard)
        writer.writeString("orderNumber", mutation.orderNumber)
        writer.writeDouble("amount", mutation.amount)
        writer.writeString("cvv", mutation.cvv)
        writer.writeString("checksum", mutation.checksum)
        writer.writeString("base64Request", mutation.base64Request)
        writer.writeObject("postPaymentUrl", mutation.postPaymentUrl.marshaller())
        // An undefined saveCard is left out of the variables entirely rather than written as null.
        if (mutation.saveCard.defined) {
            writer.writeBoolean("saveCard", mutation.saveCard.value)
        }
        writer.writeString("accountKey", mutation.accountKey)
        writer.writeString("merchantKey", mutation.merchantKey)
        writer.writeString("cardNumber", mutation.cardNumber)
        writer.writeString("nickname", mutation.nickname)
        writer.writeObject("expiry", mutation.expiry.marshaller())
        if (mutation.consentType.defined) {
            // A defined consentType whose value is null is written as null; otherwise the enum's
            // rawValue string is sent.
            writer.writeString("consentType", mutation.consentType.value?.rawValue)
        }
    }
}
