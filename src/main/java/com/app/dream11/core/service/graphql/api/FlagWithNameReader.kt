package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Stateless object, so one shared instance reads every FlagWithName element.
 */
internal object FlagWithNameReader : Function1<handleOnBackPressed, PromotionalMatchesQuery.FlagWithName> {
  override fun invoke(reader: handleOnBackPressed): PromotionalMatchesQuery.FlagWithName = PromotionalMatchesQuery.FlagWithName.invoke(reader)
}
