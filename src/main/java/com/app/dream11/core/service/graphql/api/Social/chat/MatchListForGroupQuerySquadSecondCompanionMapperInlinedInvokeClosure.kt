/*
 * Same adapter as the SquadFirst one, but for SquadSecond: each map call hands the reader straight
 * to SquadSecond.invoke and holds no state of its own.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchListForGroupQuerySquadSecondCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchListForGroupQuery.SquadSecond> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.SquadSecond =
      MatchListForGroupQuery.SquadSecond.invoke(responseReader)
}
