/*
 * Adapts the MarqueePlayers companion invoke to Apollo's ResponseFieldMapper, so map builds a
 * MarqueePlayers from a ResponseReader; the class holds no state, so every instance behaves alike.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class ShmeUpcomingMatchesQueryMarqueePlayersCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.MarqueePlayers> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.MarqueePlayers
      = ShmeUpcomingMatchesQuery.MarqueePlayers.invoke(responseReader)
}
