package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Stateless object, so one shared instance reads every Match element.
 */
internal object MatchReader : Function1<handleOnBackPressed, PromotionalMatchesQuery.Match> {
  override fun invoke(reader: handleOnBackPressed): PromotionalMatchesQuery.Match = PromotionalMatchesQuery.Match.invoke(reader)
}
