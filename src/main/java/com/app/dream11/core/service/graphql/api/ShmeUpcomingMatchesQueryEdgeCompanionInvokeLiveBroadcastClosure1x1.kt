/*
 * Forwards the ResponseReader of a LiveBroadcast field to LiveBroadcast's companion invoke, so the
 * field can be read through a plain function.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.LiveBroadcast
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdgeCompanionInvokeLiveBroadcastClosure1x1 : Function1<ResponseReader, ShmeUpcomingMatchesQuery.LiveBroadcast> {
  override fun invoke(reader: ResponseReader): LiveBroadcast = LiveBroadcast.invoke(reader)
}
