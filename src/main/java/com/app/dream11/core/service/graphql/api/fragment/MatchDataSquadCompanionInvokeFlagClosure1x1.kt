package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed

/**
 * List-item reader for a squad's flags; each element is read through MatchDataSquadFlagReader.
 */
internal object MatchDataSquadCompanionInvokeFlagClosure1x1 : Function1<handleOnBackPressed.values, MatchData.Flag> {
  // Reads one list item as a flag object.
  override fun invoke(reader: handleOnBackPressed.values): MatchData.Flag = reader.`$values`(MatchDataSquadFlagReader)
}
