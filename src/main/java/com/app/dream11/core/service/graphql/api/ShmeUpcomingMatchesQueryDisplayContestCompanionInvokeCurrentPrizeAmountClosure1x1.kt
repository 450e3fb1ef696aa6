package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayContestCompanionInvokeCurrentPrizeAmountClosure1x1 : Function1<o.ResponseReader,
    ShmeUpcomingMatchesQuery.CurrentPrizeAmount> {
  /**
   * Stateless adapter for the contest's CurrentPrizeAmount field. The reader is passed on
   * unchanged.
   */
  override fun invoke(reader: o.ResponseReader): ShmeUpcomingMatchesQuery.CurrentPrizeAmount =
      ShmeUpcomingMatchesQuery.CurrentPrizeAmount.invoke(reader)
}
