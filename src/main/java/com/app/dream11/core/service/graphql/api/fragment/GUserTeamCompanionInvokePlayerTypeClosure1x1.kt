/*
 * Turns each player-type list element into a PlayerType by handing its object reader to
 * GUserTeamPlayerTypeReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list element as a PlayerType object.
internal object GUserTeamCompanionInvokePlayerTypeClosure1x1 :
    Function1<ResponseReader.ListItemReader, GUserTeam.PlayerType> {
  /**
   * Parsing is done by GUserTeam.PlayerType.invoke, which the reader object calls.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.PlayerType =
      reader.readObject<GUserTeam.PlayerType>(GUserTeamPlayerTypeReader)
}
