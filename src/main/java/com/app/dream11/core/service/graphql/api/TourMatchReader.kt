package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed

/**
 * Stateless object, so one shared instance reads every TourMatch element.
 */
internal object TourMatchReader : Function1<handleOnBackPressed, PromotionalMatchesQuery.TourMatch> {
  override fun invoke(reader: handleOnBackPressed): PromotionalMatchesQuery.TourMatch = PromotionalMatchesQuery.TourMatch.invoke(reader)
}
