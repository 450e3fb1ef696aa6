/*
 * Wraps EntryFee.invoke as a Function1 value, so a nested entry-fee object is parsed by passing
 * this object rather than a lambda.
 */
package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayContestCompanionInvokeEntryFeeClosure1x1 : Function1<com.apollographql.apollo.api.internal.ResponseReader, ShmeUpcomingMatchesQuery.EntryFee> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ShmeUpcomingMatchesQuery.EntryFee =
      ShmeUpcomingMatchesQuery.EntryFee.invoke(reader)
}
