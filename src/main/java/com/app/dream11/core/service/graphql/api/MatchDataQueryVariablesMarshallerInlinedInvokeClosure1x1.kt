/*
 * Writes a MatchDataQuery's variables into an Apollo InputFieldWriter. On every call, marshal
 * writes site, tourId, matchId and showJoinCount, and it writes the two optional boolean flags
 * only when they are defined. Any IOException raised by the writer propagates to the caller.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MatchDataQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: MatchDataQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("tourId", query.tourId)
    writer.writeInt("matchId", query.matchId)
    writer.writeBoolean("showJoinCount", query.showJoinCount)
    // Optional inputs are only written when they were explicitly defined.
    if (query.fetchNotificationData.defined) {
      writer.writeBoolean("fetchNotificationData", query.fetchNotificationData.value)
    }
    if (query.fetchNetworkInMatchData.defined) {
      writer.writeBoolean("fetchNetworkInMatchData", query.fetchNetworkInMatchData.value)
    }
  }
}
