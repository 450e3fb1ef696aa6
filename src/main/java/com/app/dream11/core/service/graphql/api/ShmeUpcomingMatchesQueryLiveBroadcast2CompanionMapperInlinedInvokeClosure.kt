/*
 * Adapts the LiveBroadcast2 companion invoke to Apollo's ResponseFieldMapper, so map builds a
 * LiveBroadcast2 from a ResponseReader; the class holds no state, so every instance behaves alike.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class ShmeUpcomingMatchesQueryLiveBroadcast2CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.LiveBroadcast2> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.LiveBroadcast2
      = ShmeUpcomingMatchesQuery.LiveBroadcast2.invoke(responseReader)
}
