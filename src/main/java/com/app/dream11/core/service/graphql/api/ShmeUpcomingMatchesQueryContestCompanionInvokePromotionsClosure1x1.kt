package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed
import kotlin.Function1 as unregisterForContextMenu

/**
 * Stateless singleton reader for the nested Promotions1 object of a contest, returning a non-null
 * value.
 */
internal object ShmeUpcomingMatchesQueryContestCompanionInvokePromotionsClosure1x1 :
    unregisterForContextMenu<handleOnBackPressed, ShmeUpcomingMatchesQuery.Promotions1> {
  public override fun invoke(reader: handleOnBackPressed): ShmeUpcomingMatchesQuery.Promotions1 =
      ShmeUpcomingMatchesQuery.Promotions1.invoke(reader)
}
