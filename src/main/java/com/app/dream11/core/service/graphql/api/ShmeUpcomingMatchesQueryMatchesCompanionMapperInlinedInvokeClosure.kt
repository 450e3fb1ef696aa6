package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

// Maps a response reader to Matches.
class ShmeUpcomingMatchesQueryMatchesCompanionMapperInlinedInvokeClosure : removeCancellable<ShmeUpcomingMatchesQuery.Matches> {
  /**
   * Delegates to the companion invoke, keeping Matches parsing in a single place.
   */
  public override fun map(responseReader: handleOnBackPressed): ShmeUpcomingMatchesQuery.Matches =
      ShmeUpcomingMatchesQuery.Matches.invoke(responseReader)
}
