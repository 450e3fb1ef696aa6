/*
 * A stateless singleton Function1 that builds a PrizeAmount from a ResponseReader, delegating the
 * reading to PrizeAmount.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestInfoQueryContestInfoCompanionInvokePrizeAmountClosure1x1 : Function1<ResponseReader, ContestInfoQuery.PrizeAmount> {
  public override operator fun invoke(reader: ResponseReader) = ContestInfoQuery.PrizeAmount.invoke(reader)
}
