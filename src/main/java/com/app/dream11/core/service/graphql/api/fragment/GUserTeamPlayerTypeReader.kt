/*
 * Wraps GUserTeam.PlayerType.invoke as a Function1, which
 * GUserTeamCompanionInvokePlayerTypeClosure1x1 passes to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GUserTeamPlayerTypeReader : Function1<ResponseReader, GUserTeam.PlayerType> {
  override fun invoke(reader: ResponseReader): GUserTeam.PlayerType =
      GUserTeam.PlayerType.invoke(reader)
}
