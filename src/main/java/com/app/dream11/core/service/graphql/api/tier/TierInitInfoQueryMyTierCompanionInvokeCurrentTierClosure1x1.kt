/*
 * Builds a TierInitInfoQuery.CurrentTier from a reader on a current-tier object, and the
 * CurrentTier constructor does all the field reading.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.internal.ResponseReader

internal object TierInitInfoQueryMyTierCompanionInvokeCurrentTierClosure1x1 : Function1<ResponseReader,
    TierInitInfoQuery.CurrentTier> {
  override fun invoke(reader: ResponseReader): TierInitInfoQuery.CurrentTier =
      TierInitInfoQuery.CurrentTier(reader)
}
