/*
 * Singleton Function1 that passes a ResponseReader to ContestItem.PrizeAmount's companion invoke
 * and returns the object that call builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemCompanionInvokePrizeAmountClosure1x1 : Function1<ResponseReader, ContestItem.PrizeAmount> {
  override fun invoke(reader: ResponseReader): ContestItem.PrizeAmount=
      ContestItem.PrizeAmount.invoke(reader)
}
