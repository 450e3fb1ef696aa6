package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.LiveBroadcast
import o.ResponseReader

/**
 * Adapter that lets LiveBroadcast parsing be passed as a ResponseReader function.
 */
internal object ShmeUpcomingMatchesQueryEdgeCompanionInvokeLiveBroadcastClosure1x1 : Function1<ResponseReader, ShmeUpcomingMatchesQuery.LiveBroadcast> {
  override fun invoke(reader: ResponseReader): LiveBroadcast = LiveBroadcast.invoke(reader)
}
