/*
 * Function object that turns a reader into a MatchListForGroupQuery.Contest through Contest's
 * companion invoke; it keeps no state, so one instance serves every call.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchListForGroupQueryEdgeCompanionInvokeContestClosure1x1 : Function1<ResponseReader, MatchListForGroupQuery.Contest> {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.Contest =
      MatchListForGroupQuery.Contest.invoke(reader)
}
