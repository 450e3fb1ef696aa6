/*
 * Builds one LiveBroadcast from a ResponseReader by delegating to the LiveBroadcast companion's
 * invoke, so callers can pass it wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryMatchCompanionInvokeLiveBroadcastClosure1x1 :
    Function1<ResponseReader, PromotionalMatchesQuery.LiveBroadcast> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.LiveBroadcast =
      PromotionalMatchesQuery.LiveBroadcast.invoke(reader)
}
