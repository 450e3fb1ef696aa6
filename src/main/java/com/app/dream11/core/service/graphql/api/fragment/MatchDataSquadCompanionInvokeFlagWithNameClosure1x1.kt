package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed

/**
 * List-item reader for a squad's named flags; each element is read through
 * MatchDataSquadFlagWithNameReader.
 */
internal object MatchDataSquadCompanionInvokeFlagWithNameClosure1x1 : Function1<handleOnBackPressed.values,
    MatchData.FlagWithName> {
  // Reads one list item as a flag-with-name object.
  override fun invoke(reader: handleOnBackPressed.values): MatchData.FlagWithName =
      reader.`$values`(MatchDataSquadFlagWithNameReader)
}
