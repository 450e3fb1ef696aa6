package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Stateless reader for the root Site object, returning a non-null value.
 */
internal object ShmeUpcomingMatchesQueryDataCompanionInvokeSiteClosure1x1 :
    unregisterForContextMenu<handleOnBackPressed, ShmeUpcomingMatchesQuery.Site> {
  public override fun invoke(reader: handleOnBackPressed): ShmeUpcomingMatchesQuery.Site =
      ShmeUpcomingMatchesQuery.Site.invoke(reader)
}
