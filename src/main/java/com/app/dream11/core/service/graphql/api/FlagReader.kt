package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Stateless object, so one shared instance reads every Flag element.
 */
internal object FlagReader : Function1<handleOnBackPressed, PromotionalMatchesQuery.Flag> {
  override fun invoke(reader: handleOnBackPressed): PromotionalMatchesQuery.Flag = PromotionalMatchesQuery.Flag.invoke(reader)
}
