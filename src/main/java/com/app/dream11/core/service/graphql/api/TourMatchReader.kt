package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Stateless object, so one shared instance reads every TourMatch element.
 */
internal object TourMatchReader : Function1<handleOnBackPressed, PromotionalMatchesQuery.TourMatch> {
  override fun invoke(reader: handleOnBackPressed): PromotionalMatchesQuery.TourMatch = PromotionalMatchesQuery.TourMatch.invoke(reader)
}
