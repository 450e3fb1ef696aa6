package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list element as a Player object.
internal object GUserTeamCompanionInvokePlayersClosure1x1 :
    Function1<ResponseReader.ListItemReader, GUserTeam.Player> {
  /**
   * Delegates the element body to GUserTeamPlayerReader, so parsing rules for a player live only
   * in Player.invoke.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.Player =
      reader.readObject<GUserTeam.Player>(GUserTeamPlayerReader)
}
