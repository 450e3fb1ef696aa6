/*
 * Writes the variables of a GetMappedChatOfContestQuery for Apollo, sending its contestId as one
 * custom ID input field.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetMappedChatOfContestQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: GetMappedChatOfContestQuery) : InputFieldMarshaller {

    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // The contestId value is written under the custom ID scalar type with the field name
        // "contestId".
        writer.writeCustom("contestId", CustomType.ID, query.contestId)
    }
}
