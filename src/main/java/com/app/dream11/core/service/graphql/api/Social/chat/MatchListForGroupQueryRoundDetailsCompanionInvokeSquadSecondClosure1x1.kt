/*
 * Singleton function object that builds a MatchListForGroupQuery.SquadSecond from the given
 * reader, usable where a (ResponseReader) -> SquadSecond lambda is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchListForGroupQueryRoundDetailsCompanionInvokeSquadSecondClosure1x1 : (ResponseReader) -> MatchListForGroupQuery.SquadSecond {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.SquadSecond =
      MatchListForGroupQuery.SquadSecond.invoke(reader)
}
