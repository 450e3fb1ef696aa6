/*
 * Wraps GUserTeam.Player.invoke as a Function1, which GUserTeamCompanionInvokePlayersClosure1x1
 * passes to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GUserTeamPlayerReader : Function1<ResponseReader, GUserTeam.Player> {
  override fun invoke(reader: ResponseReader): GUserTeam.Player = GUserTeam.Player.invoke(reader)
}
