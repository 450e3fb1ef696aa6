/*
 * Exposes PrizeAmount.invoke as a ResponseFieldMapper; map passes the reader through and returns
 * the PrizeAmount it builds, with no state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestInfoQueryPrizeAmountCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestInfoQuery.PrizeAmount> {
  public override fun map(responseReader: ResponseReader) = ContestInfoQuery.PrizeAmount.invoke(responseReader)
}
