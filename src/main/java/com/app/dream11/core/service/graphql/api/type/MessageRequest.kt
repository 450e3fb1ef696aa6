/*
 * Holds a GraphQL input that pairs a required SendbirdMessage with an optional invite code,
 * nesting the message's own marshaller under "message".
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

data class MessageRequest(
    val message: SendbirdMessage,
    val inviteCode: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeObject("message", message.marshaller())
        // An absent invite code leaves the field out of the request, while a defined null is still
        // written.
        if (inviteCode.defined) {
            writer.writeString("inviteCode", inviteCode.value)
        }
    }
}
