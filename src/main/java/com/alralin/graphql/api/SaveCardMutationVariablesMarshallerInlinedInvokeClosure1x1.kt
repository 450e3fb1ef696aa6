/*
 * Writes the save-card mutation's variables into an InputFieldWriter. Required strings and the
 * nested customer and expiry objects are always written. Each optional field is written only when
 * its defined flag is set.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.ConsentType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SaveCardMutationVariablesMarshallerInlinedInvokeClosure1x1(private val mutation: SaveCardMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("merchantKey", mutation.merchantKey)
        writer.writeString("accountKey", mutation.accountKey)
        writer.writeString("cardNumber", mutation.cardNumber)
        // Skipping an undefined optional leaves its key out of the variables rather than sending
        // it as null.
        if (mutation.nameOnCard.defined) {
            writer.writeString("nameOnCard", mutation.nameOnCard.value)
        }
        if (mutation.nickname.defined) {
            writer.writeString("nickname", mutation.nickname.value)
        }
        writer.writeObject("customer", mutation.customer.marshaller())
        writer.writeObject("expiry", mutation.expiry.marshaller())
        writer.writeString("checksum", mutation.checksum)
        writer.writeString("base64Request", mutation.base64Request)
        if (mutation.landingSource.defined) {
            writer.writeString("landingSource", mutation.landingSource.value)
        }
        if (mutation.consentType.defined) {
            // The enum is sent as its rawValue string, and a defined but null value writes a null
            // string.
            writer.writeString("consentType", mutation.consentType.value?.rawValue)
        }
    }
}
