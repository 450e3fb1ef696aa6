/*
 * Exposes Promotions parsing as a ResponseFieldMapper: map hands the reader straight to the
 * Promotions companion invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryPromotionsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Promotions> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Promotions =
      ShmeUpcomingMatchesQuery.Promotions.invoke(responseReader)
}
