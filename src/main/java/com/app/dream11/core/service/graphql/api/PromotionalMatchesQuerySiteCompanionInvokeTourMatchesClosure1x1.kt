/*
 * Reads one element of a site's tour matches list by passing the list item's object reader to
 * TourMatchReader, which produces a TourMatch.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQuerySiteCompanionInvokeTourMatchesClosure1x1 : Function1<ResponseReader.ListItemReader, PromotionalMatchesQuery.TourMatch> {
  override fun invoke(reader: ResponseReader.ListItemReader): PromotionalMatchesQuery.TourMatch =
      reader.readObject<PromotionalMatchesQuery.TourMatch>(TourMatchReader)
}
