/*
 * Adapts the LiveBroadcast1 companion invoke to Apollo's ResponseFieldMapper, so map builds a
 * LiveBroadcast1 from a ResponseReader; the class holds no state, so every instance behaves alike.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class ShmeUpcomingMatchesQueryLiveBroadcast1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.LiveBroadcast1> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.LiveBroadcast1
      = ShmeUpcomingMatchesQuery.LiveBroadcast1.invoke(responseReader)
}
