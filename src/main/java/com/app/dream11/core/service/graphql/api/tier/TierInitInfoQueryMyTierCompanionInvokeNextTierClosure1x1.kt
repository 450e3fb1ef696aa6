/*
 * Builds a TierInitInfoQuery.NextTier from a reader on a next-tier object, and the NextTier
 * constructor does all the field reading.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.internal.ResponseReader

internal object TierInitInfoQueryMyTierCompanionInvokeNextTierClosure1x1 : Function1<ResponseReader,
    TierInitInfoQuery.NextTier> {
  override fun invoke(reader: ResponseReader): TierInitInfoQuery.NextTier =
      TierInitInfoQuery.NextTier(reader)
}
