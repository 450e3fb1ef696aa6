/*
 * Wraps CurrentPrizeAmount.invoke as a Function1 value; it passes the response reader through
 * unchanged and returns the parsed CurrentPrizeAmount.
 */
package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayContestCompanionInvokeCurrentPrizeAmountClosure1x1 : Function1<com.apollographql.apollo.api.internal.ResponseReader,
    ShmeUpcomingMatchesQuery.CurrentPrizeAmount> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ShmeUpcomingMatchesQuery.CurrentPrizeAmount =
      ShmeUpcomingMatchesQuery.CurrentPrizeAmount.invoke(reader)
}
