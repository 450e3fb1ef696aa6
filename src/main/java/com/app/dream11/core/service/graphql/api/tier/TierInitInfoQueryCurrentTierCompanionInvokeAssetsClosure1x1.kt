/*
 * Builds a TierInitInfoQuery.Assets from a reader on an assets object, and the Assets constructor
 * does all the field reading.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.internal.ResponseReader

internal object TierInitInfoQueryCurrentTierCompanionInvokeAssetsClosure1x1 : Function1<ResponseReader,
    TierInitInfoQuery.Assets> {
  override fun invoke(reader: ResponseReader): TierInitInfoQuery.Assets =
      TierInitInfoQuery.Assets(reader)
}
