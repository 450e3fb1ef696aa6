/*
 * Adapts the LiveBroadcast companion invoke to Apollo's ResponseFieldMapper, so map builds a
 * LiveBroadcast from a ResponseReader; the class holds no state, so every instance behaves alike.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class ShmeUpcomingMatchesQueryLiveBroadcastCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.LiveBroadcast> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.LiveBroadcast
      = ShmeUpcomingMatchesQuery.LiveBroadcast.invoke(responseReader)
}
