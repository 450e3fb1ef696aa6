/*
 * Turns each player-role list element into a PlayerRole by handing its object reader to
 * GUserTeamPlayerRoleReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list element as a PlayerRole object.
internal object GUserTeamCompanionInvokePlayerRolesClosure1x1 :
    Function1<ResponseReader.ListItemReader, GUserTeam.PlayerRole> {
  /**
   * Parsing is done by GUserTeam.PlayerRole.invoke, which the reader object calls.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.PlayerRole =
      reader.readObject<GUserTeam.PlayerRole>(GUserTeamPlayerRoleReader)
}
