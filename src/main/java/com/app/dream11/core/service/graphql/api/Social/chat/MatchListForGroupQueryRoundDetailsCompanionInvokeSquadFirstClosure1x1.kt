/*
 * Function object that builds a SquadFirst from a reader through SquadFirst's companion invoke; it
 * keeps no state, so the singleton serves every call.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchListForGroupQueryRoundDetailsCompanionInvokeSquadFirstClosure1x1 : Function1<ResponseReader, MatchListForGroupQuery.SquadFirst> {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.SquadFirst =
      MatchListForGroupQuery.SquadFirst.invoke(reader)
}
