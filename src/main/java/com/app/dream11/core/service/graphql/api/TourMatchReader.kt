/*
 * Wraps PromotionalMatchesQuery.TourMatch.invoke as a Function1, which the site tour-matches list
 * reader uses with readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object TourMatchReader : Function1<ResponseReader, PromotionalMatchesQuery.TourMatch> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.TourMatch = PromotionalMatchesQuery.TourMatch.invoke(reader)
}
