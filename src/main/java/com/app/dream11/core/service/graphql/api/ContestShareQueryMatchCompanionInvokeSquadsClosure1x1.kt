package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Squad
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Per-item callback for the squads list; delegates object parsing to MatchSquadReader.
 */
internal object ContestShareQueryMatchCompanionInvokeSquadsClosure1x1 : Function1<ResponseReader.ListItemReader, Squad> {
  // Reads one list item as a nested Squad object.
  override fun invoke(reader: ResponseReader.ListItemReader): Squad = reader.readObject<Squad>(MatchSquadReader)
}
