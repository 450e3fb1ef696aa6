/*
 * Adapts Contest's companion invoke to Apollo's ResponseFieldMapper interface, so a reader
 * positioned on a contest object becomes a MatchListForGroupQuery.Contest through that invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchListForGroupQueryContestCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchListForGroupQuery.Contest> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Contest =
      MatchListForGroupQuery.Contest.invoke(responseReader)
}
