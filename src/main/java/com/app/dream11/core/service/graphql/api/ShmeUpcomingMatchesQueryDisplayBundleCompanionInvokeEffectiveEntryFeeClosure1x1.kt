/*
 * Wraps EffectiveEntryFee2.invoke as a Function1 value that can be passed where a reader callback
 * is expected; it returns the parsed EffectiveEntryFee2 as is.
 */
package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayBundleCompanionInvokeEffectiveEntryFeeClosure1x1 : Function1<com.apollographql.apollo.api.internal.ResponseReader, ShmeUpcomingMatchesQuery.EffectiveEntryFee2>
    {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ShmeUpcomingMatchesQuery.EffectiveEntryFee2 =
      ShmeUpcomingMatchesQuery.EffectiveEntryFee2.invoke(reader)
}
