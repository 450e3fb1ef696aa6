package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

// Maps a response reader to a Match2.
class ShmeUpcomingMatchesQueryMatch2CompanionMapperInlinedInvokeClosure : removeCancellable<ShmeUpcomingMatchesQuery.Match2> {
  /**
   * Delegates to the companion invoke, keeping Match2 parsing in a single place.
   */
  public override fun map(responseReader: handleOnBackPressed): ShmeUpcomingMatchesQuery.Match2 =
      ShmeUpcomingMatchesQuery.Match2.invoke(responseReader)
}
