package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.PrizeAmount
import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reader callback that builds a PrizeAmount object from the current nested object reader.
 */
internal object ContestShareQueryContestCompanionInvokePrizeAmountClosure1x1 : Function1<handleOnBackPressed, PrizeAmount> {
  override fun invoke(reader: handleOnBackPressed): PrizeAmount = PrizeAmount(reader)
}
