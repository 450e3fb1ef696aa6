/*
 * Exposes EntryFee2.invoke as a Function1 value; the reader it receives is handed straight to
 * EntryFee2, and nothing else is done.
 */
package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayBundleCompanionInvokeEntryFeeClosure1x1 : Function1<com.apollographql.apollo.api.internal.ResponseReader, ShmeUpcomingMatchesQuery.EntryFee2> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ShmeUpcomingMatchesQuery.EntryFee2 =
      ShmeUpcomingMatchesQuery.EntryFee2.invoke(reader)
}
