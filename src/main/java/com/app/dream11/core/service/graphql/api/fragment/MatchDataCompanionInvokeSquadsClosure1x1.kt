package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed

/**
 * List-item reader for squads; each element is read as an object through MatchDataSquadReader.
 */
internal object MatchDataCompanionInvokeSquadsClosure1x1 : Function1<handleOnBackPressed.values, MatchData.Squad> {
  // Reads one list item as a squad object.
  override fun invoke(reader: handleOnBackPressed.values): MatchData.Squad = reader.`$values`(MatchDataSquadReader)
}
