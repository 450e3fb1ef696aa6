/*
 * ResponseFieldMapper for TourMatch. The map method delegates to
 * PromotionalMatchesQuery.TourMatch.invoke, the same function TourMatchReader uses for list items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class PromotionalMatchesQueryTourMatchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<PromotionalMatchesQuery.TourMatch> {
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.TourMatch =
      PromotionalMatchesQuery.TourMatch.invoke(responseReader)
}
