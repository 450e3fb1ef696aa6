/*
 * Singleton Function1 that hands a ResponseReader to ContestItem.CurrentPrizeAmount's companion
 * invoke and returns the object that call builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemCompanionInvokeCurrentPrizeAmountClosure1x1 : Function1<ResponseReader, ContestItem.CurrentPrizeAmount> {
  override fun invoke(reader: ResponseReader): ContestItem.CurrentPrizeAmount=
      ContestItem.CurrentPrizeAmount.invoke(reader)
}
