/*
 * Builds a TierInitInfoQuery.Me from a reader on a Me object, and the Me constructor does all the
 * field reading.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.internal.ResponseReader

internal object TierInitInfoQueryDataCompanionInvokeMeClosure1x1 : Function1<ResponseReader,
    TierInitInfoQuery.Me> {
  override fun invoke(reader: ResponseReader): TierInitInfoQuery.Me =
      TierInitInfoQuery.Me(reader)
}
