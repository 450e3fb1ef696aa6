package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Squad
import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Per-item callback for the squads list; delegates object parsing to MatchSquadReader.
 */
internal object ContestShareQueryMatchCompanionInvokeSquadsClosure1x1 : Function1<handleOnBackPressed.ListItemReader, Squad> {
  // Reads one list item as a nested Squad object.
  override fun invoke(reader: handleOnBackPressed.ListItemReader): Squad = reader.readObject<Squad>(MatchSquadReader)
}
