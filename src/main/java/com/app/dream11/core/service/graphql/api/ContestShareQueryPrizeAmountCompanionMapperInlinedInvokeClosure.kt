package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.PrizeAmount
import o.handleOnBackPressed
import o.removeCancellable

/**
 * Response mapper that builds a PrizeAmount by handing the reader to the PrizeAmount constructor.
 */
class ContestShareQueryPrizeAmountCompanionMapperInlinedInvokeClosure : removeCancellable<ContestShareQuery.PrizeAmount> {
  override fun map(responseReader: handleOnBackPressed): PrizeAmount = PrizeAmount(responseReader)
}
