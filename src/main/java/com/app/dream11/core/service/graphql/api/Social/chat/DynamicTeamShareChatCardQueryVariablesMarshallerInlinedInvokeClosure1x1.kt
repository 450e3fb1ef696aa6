/*
 * Writes the share chat card query's variables into the request: site and matchId are written
 * every time, and snapshotId is written only under a condition.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Keeps a reference to the query, so marshal reads the variable values at the moment it writes
 * them.
 */
class DynamicTeamShareChatCardQueryVariablesMarshallerInlinedInvokeClosure1x1(
    private val query: DynamicTeamShareChatCardQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("matchId", query.matchId)
    // snapshotId is only written when it was set
    if (query.snapshotId.defined) {
      writer.writeString("snapshotId", query.snapshotId.value)
    }
  }
}
