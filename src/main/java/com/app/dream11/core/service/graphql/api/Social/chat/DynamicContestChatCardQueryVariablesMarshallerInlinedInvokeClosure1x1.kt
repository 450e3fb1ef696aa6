/*
 * Writes the query's four variables into an InputFieldWriter under their names, reading each value
 * from the query this marshaller was built with.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

// Writes the query's variables.
class DynamicContestChatCardQueryVariablesMarshallerInlinedInvokeClosure1x1(internal val query: DynamicContestChatCardQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("site", query.site)
        writer.writeInt("matchId", query.matchId)
        writer.writeInt("tourId", query.tourId)
        // contestId goes through the CustomType.ID scalar, so it is written by that type's mapping
        // rather than as a plain string or int.
        writer.writeCustom("contestId", CustomType.ID, query.contestId)
    }
}
