/*
 * Wraps GUserTeam.PlayerRole.invoke as a Function1, which
 * GUserTeamCompanionInvokePlayerRolesClosure1x1 passes to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GUserTeamPlayerRoleReader : Function1<ResponseReader, GUserTeam.PlayerRole> {
  override fun invoke(reader: ResponseReader): GUserTeam.PlayerRole =
      GUserTeam.PlayerRole.invoke(reader)
}
