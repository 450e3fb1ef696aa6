package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed

/**
 * Reads each tourMatches list element as a nested object via TourMatchReader.
 */
internal object PromotionalMatchesQuerySiteCompanionInvokeTourMatchesClosure1x1 : Function1<handleOnBackPressed.values, PromotionalMatchesQuery.TourMatch> {
  override fun invoke(reader: handleOnBackPressed.values): PromotionalMatchesQuery.TourMatch =
      reader.`$values`<PromotionalMatchesQuery.TourMatch>(TourMatchReader)
}
