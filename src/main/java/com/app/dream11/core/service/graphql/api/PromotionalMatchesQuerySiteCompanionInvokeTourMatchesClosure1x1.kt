package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads each tourMatches list element as a nested object via TourMatchReader.
 */
internal object PromotionalMatchesQuerySiteCompanionInvokeTourMatchesClosure1x1 : Function1<handleOnBackPressed.ListItemReader, PromotionalMatchesQuery.TourMatch> {
  override fun invoke(reader: handleOnBackPressed.ListItemReader): PromotionalMatchesQuery.TourMatch =
      reader.readObject<PromotionalMatchesQuery.TourMatch>(TourMatchReader)
}
