/*
 * Exposes EffectiveEntryFee1.invoke as a Function1 value; the given response reader is passed on
 * unchanged and the resulting EffectiveEntryFee1 is returned.
 */
package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayContest1CompanionInvokeEffectiveEntryFeeClosure1x1 : Function1<com.apollographql.apollo.api.internal.ResponseReader,
    ShmeUpcomingMatchesQuery.EffectiveEntryFee1> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ShmeUpcomingMatchesQuery.EffectiveEntryFee1 =
      ShmeUpcomingMatchesQuery.EffectiveEntryFee1.invoke(reader)
}
