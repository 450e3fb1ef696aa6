package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Mapper that delegates CurrentPrizeAmount parsing to its companion invoke; the result may be
 * null.
 */
class ShmeUpcomingMatchesQueryCurrentPrizeAmountCompanionMapperInlinedInvokeClosure : removeCancellable<ShmeUpcomingMatchesQuery.CurrentPrizeAmount?> {
  public override fun map(responseReader: handleOnBackPressed): ShmeUpcomingMatchesQuery.CurrentPrizeAmount? =
      ShmeUpcomingMatchesQuery.CurrentPrizeAmount.invoke(responseReader)
}
