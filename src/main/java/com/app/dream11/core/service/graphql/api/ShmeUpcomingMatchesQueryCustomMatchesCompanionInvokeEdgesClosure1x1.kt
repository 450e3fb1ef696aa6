package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Reads the edges list one item at a time; each Edge1 item may be null.
 */
internal object ShmeUpcomingMatchesQueryCustomMatchesCompanionInvokeEdgesClosure1x1 :
    unregisterForContextMenu<handleOnBackPressed.values, ShmeUpcomingMatchesQuery.Edge1?> {
  // Reads one list item as a nested Edge1 object.
  public override fun invoke(reader: handleOnBackPressed.values): ShmeUpcomingMatchesQuery.Edge1? =
      reader.`$values` { itemReader: handleOnBackPressed ->
        ShmeUpcomingMatchesQuery.Edge1.invoke(itemReader)
      }
}
