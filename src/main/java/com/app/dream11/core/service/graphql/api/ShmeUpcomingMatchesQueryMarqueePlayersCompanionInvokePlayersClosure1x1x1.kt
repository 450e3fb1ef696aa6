/*
 * Singleton function that builds one Player by delegating to the Player companion invoke; unlike
 * the list closures, it takes a whole ResponseReader rather than a list item reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryMarqueePlayersCompanionInvokePlayersClosure1x1x1 : Function1<ResponseReader,
    ShmeUpcomingMatchesQuery.Player> {
  public override fun invoke(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Player =
      ShmeUpcomingMatchesQuery.Player.invoke(responseReader)
}
