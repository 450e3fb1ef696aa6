/*
 * Serializes the variables of the GlRanksQuery it is built with, and the query's channelUrl is the
 * only one it writes.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/** Writes the query's variables. */
class GlRanksQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: GlRanksQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // The string key is the variable's name in the request. The query's channelUrl goes to
        // writeString unchanged, and any IOException from the writer propagates.
        writer.writeString("channelUrl", this@GlRanksQueryVariablesMarshallerInlinedInvokeClosure1x1.query.channelUrl)
    }
}
