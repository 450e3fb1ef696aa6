package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed

// Reads one marquee player entry from the list reader.
internal object ShmeUpcomingMatchesQueryMarqueePlayersCompanionInvokePlayersClosure1x1 : Function1<handleOnBackPressed.values,
    ShmeUpcomingMatchesQuery.Player> {
  /**
   * The result is cast, not checked, so a reader returning another type throws ClassCastException
   * here rather than yielding null for the entry.
   */
  public override fun invoke(reader: handleOnBackPressed.values): ShmeUpcomingMatchesQuery.Player
      = reader.`$values`(ShmeUpcomingMatchesQueryMarqueePlayersCompanionInvokePlayersClosure1x1x1) as ShmeUpcomingMatchesQuery.Player
}
