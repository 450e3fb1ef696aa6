/*
 * A singleton function object that reads a live broadcast by calling the LiveBroadcast companion's
 * invoke, so it can be passed as a nested-object reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyMatchesCarouselQueryEdgeCompanionInvokeLiveBroadcastClosure1x1 :
    Function1<ResponseReader, MyMatchesCarouselQuery.LiveBroadcast> {
  public override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.LiveBroadcast =
      MyMatchesCarouselQuery.LiveBroadcast.invoke(reader)
}
