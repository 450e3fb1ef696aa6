/*
 * Writes the query's variables to an input field writer, with four values always written and four
 * optional booleans written only when they are set. The marshaller reads everything from the query
 * it holds and keeps no state of its own.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class ContestListForGroupQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: ContestListForGroupQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter): Unit {
    writer.writeString("channelUrl", query.channelUrl)
    writer.writeInt("roundId", query.roundId)
    writer.writeInt("limit", query.limit)
    writer.writeInt("page", query.page)
    // An undefined input is skipped, so its key is left out of the variables rather than sent; for
    // example, an unset isJoined produces no isJoined entry at all.
    if (query.isJoined.defined) {
      writer.writeBoolean("isJoined", query.isJoined.value as Boolean)
    }
    if (query.isLoggedIn.defined) {
      writer.writeBoolean("isLoggedIn", query.isLoggedIn.value as Boolean)
    }
    if (query.isNetworkInContestNeeded.defined) {
      writer.writeBoolean("isNetworkInContestNeeded", query.isNetworkInContestNeeded.value as
          Boolean)
    }
    if (query.isInvitationInfoNeeded.defined) {
      writer.writeBoolean("isInvitationInfoNeeded", query.isInvitationInfoNeeded.value as Boolean)
    }
  }
}
