/*
 * Stateless function object usable wherever a (ResponseReader) -> PrizeAmount is expected; it
 * constructs the PrizeAmount directly from the reader it receives.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.PrizeAmount
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQueryContestCompanionInvokePrizeAmountClosure1x1 : Function1<ResponseReader, PrizeAmount> {
  override fun invoke(reader: ResponseReader): PrizeAmount = PrizeAmount(reader)
}
