/*
 * Function object that builds an InviterInfo by passing its reader to InviterInfo's companion
 * invoke; it keeps no state, so the singleton serves every call.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchListForGroupQueryEdgeCompanionInvokeInviterInfoClosure1x1 : Function1<ResponseReader, MatchListForGroupQuery.InviterInfo>
    {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.InviterInfo =
      MatchListForGroupQuery.InviterInfo.invoke(reader)
}
