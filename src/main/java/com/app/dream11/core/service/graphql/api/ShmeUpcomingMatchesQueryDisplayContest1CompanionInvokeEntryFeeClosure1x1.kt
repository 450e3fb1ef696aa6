/*
 * Wraps EntryFee1.invoke in a Function1 object, so a nested entry-fee field can be read by passing
 * this value instead of a lambda.
 */
package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayContest1CompanionInvokeEntryFeeClosure1x1 : Function1<com.apollographql.apollo.api.internal.ResponseReader, ShmeUpcomingMatchesQuery.EntryFee1> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ShmeUpcomingMatchesQuery.EntryFee1 =
      ShmeUpcomingMatchesQuery.EntryFee1.invoke(reader)
}
