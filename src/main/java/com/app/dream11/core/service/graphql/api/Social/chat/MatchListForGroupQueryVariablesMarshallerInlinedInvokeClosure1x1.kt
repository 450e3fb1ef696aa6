/*
 * Writes the variables of one MatchListForGroupQuery into an InputFieldWriter as GraphQL inputs,
 * taking each value from the query passed to the constructor. Three inputs are always written, and
 * four optional Boolean flags are written only when set.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MatchListForGroupQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: MatchListForGroupQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // channelUrl, limit and page are written on every call, whatever their values, before any
    // optional flag.
    writer.writeString("channelUrl", query.channelUrl)
    writer.writeInt("limit", query.limit)
    writer.writeInt("page", query.page)
    // Optional inputs are written only when they are defined.
    if (query.isJoined.defined) {
      writer.writeBoolean("isJoined", query.isJoined.value)
    }
    if (query.isLoggedIn.defined) {
      writer.writeBoolean("isLoggedIn", query.isLoggedIn.value)
    }
    if (query.isNetworkInContestNeeded.defined) {
      writer.writeBoolean("isNetworkInContestNeeded", query.isNetworkInContestNeeded.value)
    }
    if (query.isInvitationInfoNeeded.defined) {
      writer.writeBoolean("isInvitationInfoNeeded", query.isInvitationInfoNeeded.value)
    }
  }
}
