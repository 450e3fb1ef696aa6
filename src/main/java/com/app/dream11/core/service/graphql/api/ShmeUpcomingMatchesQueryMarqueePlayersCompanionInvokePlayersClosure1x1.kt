/*
 * Turns one element of the marquee players list into a Player by passing the element's nested
 * object to a separate reader object and casting the result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one marquee player entry from the list reader.
internal object ShmeUpcomingMatchesQueryMarqueePlayersCompanionInvokePlayersClosure1x1 : Function1<ResponseReader.ListItemReader,
    ShmeUpcomingMatchesQuery.Player> {
  /**
   * The cast to a non-null Player throws if readObject returns null for this element.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Player
      = reader.readObject(ShmeUpcomingMatchesQueryMarqueePlayersCompanionInvokePlayersClosure1x1x1) as ShmeUpcomingMatchesQuery.Player
}
