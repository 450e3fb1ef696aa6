/*
 * ResponseFieldMapper for Tour. It forwards map to PromotionalMatchesQuery.Tour.invoke with the
 * same reader and returns the built Tour.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class PromotionalMatchesQueryTourCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<PromotionalMatchesQuery.Tour> {
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.Tour =
      PromotionalMatchesQuery.Tour.invoke(responseReader)
}
