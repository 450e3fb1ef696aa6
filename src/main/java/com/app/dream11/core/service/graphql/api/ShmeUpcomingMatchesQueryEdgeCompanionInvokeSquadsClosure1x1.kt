/*
 * Parses a single squads list element by asking the ListItemReader for an object and leaving the
 * field reading to EdgeSquadItemReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Squad
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ShmeUpcomingMatchesQueryEdgeCompanionInvokeSquadsClosure1x1 : Function1<ListItemReader, ShmeUpcomingMatchesQuery.Squad> {
  override fun invoke(reader: ListItemReader): Squad = reader.readObject<Squad>(EdgeSquadItemReader)
}
