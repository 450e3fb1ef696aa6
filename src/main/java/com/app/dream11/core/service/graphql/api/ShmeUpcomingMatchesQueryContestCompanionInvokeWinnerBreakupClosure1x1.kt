package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Reads the winner breakup list one item at a time; each item may come back null.
 */
internal object ShmeUpcomingMatchesQueryContestCompanionInvokeWinnerBreakupClosure1x1 :
    unregisterForContextMenu<handleOnBackPressed.values, ShmeUpcomingMatchesQuery.WinnerBreakup2?> {
  // Reads one list item as a nested WinnerBreakup2 object.
  public override fun invoke(reader: handleOnBackPressed.values): ShmeUpcomingMatchesQuery.WinnerBreakup2? =
      reader.`$values` { itemReader: handleOnBackPressed ->
        ShmeUpcomingMatchesQuery.WinnerBreakup2.invoke(itemReader)
      }
}
