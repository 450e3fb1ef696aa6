package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed

// Reads one edge entry from the list reader.
internal object ShmeUpcomingMatchesQueryMatchesCompanionInvokeEdgesClosure1x1 : Function1<handleOnBackPressed.values,
    ShmeUpcomingMatchesQuery.Edge> {
  /**
   * Each entry is built by Edge.invoke inside the lambda; the cast throws if the reader yields
   * another type.
   */
  public override fun invoke(reader: handleOnBackPressed.values): ShmeUpcomingMatchesQuery.Edge =
      reader.`$values` { ShmeUpcomingMatchesQuery.Edge.invoke(it) } as ShmeUpcomingMatchesQuery.Edge
}
