/*
 * Exposes PrizeAmount parsing as a ResponseFieldMapper: map hands the reader straight to the
 * PrizeAmount companion invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryPrizeAmountCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.PrizeAmount> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.PrizeAmount =
      ShmeUpcomingMatchesQuery.PrizeAmount.invoke(responseReader)
}
