/*
 * Builds the message body of a GraphQL input, where text is always written and customType and data
 * are written only when defined.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

data class SendbirdMessage(
    val text: String,
    val customType: Input<String> = Input.absent(),
    val data: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("text", text)
        // The defined check keeps an unset field out of the request instead of sending it as null,
        // and data below follows the same rule.
        if (customType.defined) {
            writer.writeString("customType", customType.value)
        }
        if (data.defined) {
            writer.writeString("data", data.value)
        }
    }
}
