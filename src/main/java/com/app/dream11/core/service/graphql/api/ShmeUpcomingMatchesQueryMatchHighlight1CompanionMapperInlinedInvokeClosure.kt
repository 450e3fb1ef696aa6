package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

// Maps a response reader to a MatchHighlight1.
class ShmeUpcomingMatchesQueryMatchHighlight1CompanionMapperInlinedInvokeClosure : removeCancellable<ShmeUpcomingMatchesQuery.MatchHighlight1> {
  /**
   * Delegates to the companion invoke so MatchHighlight1 fields are read in one order only.
   */
  public override fun map(responseReader: handleOnBackPressed): ShmeUpcomingMatchesQuery.MatchHighlight1 =
      ShmeUpcomingMatchesQuery.MatchHighlight1.invoke(responseReader)
}
