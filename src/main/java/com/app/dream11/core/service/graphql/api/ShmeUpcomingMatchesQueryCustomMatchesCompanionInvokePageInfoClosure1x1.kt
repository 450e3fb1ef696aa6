package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Stateless singleton reader for the PageInfo1 object of custom matches, returning a non-null
 * value.
 */
internal object ShmeUpcomingMatchesQueryCustomMatchesCompanionInvokePageInfoClosure1x1 :
    unregisterForContextMenu<handleOnBackPressed, ShmeUpcomingMatchesQuery.PageInfo1> {
  public override fun invoke(reader: handleOnBackPressed): ShmeUpcomingMatchesQuery.PageInfo1 =
      ShmeUpcomingMatchesQuery.PageInfo1.invoke(reader)
}
