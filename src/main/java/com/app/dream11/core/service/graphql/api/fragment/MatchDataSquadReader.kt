package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Object reader for one squad, passed in by the squads list-item reader below.
 */
internal object MatchDataSquadReader : Function1<handleOnBackPressed, MatchData.Squad> {
  override fun invoke(reader: handleOnBackPressed): MatchData.Squad = MatchData.Squad.invoke(reader)
}
