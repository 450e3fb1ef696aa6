/*
 * Parses a LiveBroadcast1 nested object by forwarding the field's ResponseReader to
 * LiveBroadcast1's companion invoke, which builds the value returned here.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.LiveBroadcast1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge1CompanionInvokeLiveBroadcastClosure1x1 : Function1<ResponseReader, ShmeUpcomingMatchesQuery.LiveBroadcast1> {
  override fun invoke(reader: ResponseReader): LiveBroadcast1 = LiveBroadcast1.invoke(reader)
}
