package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Squad
import o.handleOnBackPressed

/**
 * Per-item callback for the squads list; delegates object parsing to MatchSquadReader.
 */
internal object ContestShareQueryMatchCompanionInvokeSquadsClosure1x1 : Function1<handleOnBackPressed.values, Squad> {
  // Reads one list item as a nested Squad object.
  override fun invoke(reader: handleOnBackPressed.values): Squad = reader.`$values`<Squad>(MatchSquadReader)
}
