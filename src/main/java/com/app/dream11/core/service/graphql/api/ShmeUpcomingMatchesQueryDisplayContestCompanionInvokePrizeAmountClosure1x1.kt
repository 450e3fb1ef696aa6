/*
 * Wraps PrizeAmount.invoke in a Function1 object; it returns whatever PrizeAmount.invoke builds
 * from the given response reader.
 */
package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayContestCompanionInvokePrizeAmountClosure1x1 : Function1<com.apollographql.apollo.api.internal.ResponseReader, ShmeUpcomingMatchesQuery.PrizeAmount> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ShmeUpcomingMatchesQuery.PrizeAmount =
      ShmeUpcomingMatchesQuery.PrizeAmount.invoke(reader)
}
