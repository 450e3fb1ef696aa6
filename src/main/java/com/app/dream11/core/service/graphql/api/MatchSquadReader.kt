package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Squad
import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Object reader used for each squads list item to build one Squad.
 */
internal object MatchSquadReader : Function1<handleOnBackPressed, Squad> {
  override fun invoke(reader: handleOnBackPressed): Squad = Squad(reader)
}
