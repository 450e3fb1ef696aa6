/*
 * Writes the held query's userGuid as a string input field, so request composition can read this
 * query's variables through the InputFieldMarshaller interface.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Marshaller for the variables of [ChannelAndConnectionInfoQuery].
 */
public class ChannelAndConnectionInfoQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: ChannelAndConnectionInfoQuery) :
        InputFieldMarshaller {
    @Throws(IOException::class)
    public override fun marshal(writer: InputFieldWriter) {
        // The value is stored under the key "userGuid", which is the variable name the server
        // reads it by.
        writer.writeString("userGuid", query.userGuid)
    }
}
