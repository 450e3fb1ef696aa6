/*
 * Builds a TierInitInfoQuery.MyTier from a reader on a MyTier object, and the MyTier constructor
 * does all the field reading.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.internal.ResponseReader

internal object TierInitInfoQueryMeCompanionInvokeMyTierClosure1x1 : Function1<ResponseReader,
    TierInitInfoQuery.MyTier> {
  override fun invoke(reader: ResponseReader): TierInitInfoQuery.MyTier =
      TierInitInfoQuery.MyTier(reader)
}
