package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
/**
 * Serializes the query's variables; the order of ids in userIds is kept as sent.
 */
class ReactionUserDetailsQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: ReactionUserDetailsQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Writes every user id of the query as an ID scalar into the "userIds" list
    writer.writeList("userIds") { listItemWriter ->
      for (userId in query.userIds) {
        // Empty userIds still writes an empty list.
        listItemWriter.writeCustom(CustomType.ID, userId)
      }
    }
  }
}
