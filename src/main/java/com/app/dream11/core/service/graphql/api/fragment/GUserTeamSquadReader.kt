/*
 * Wraps GUserTeam.Squad.invoke as a Function1, which GUserTeamCompanionInvokeSquadsClosure1x1
 * passes to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GUserTeamSquadReader : Function1<ResponseReader, GUserTeam.Squad> {
  override fun invoke(reader: ResponseReader): GUserTeam.Squad = GUserTeam.Squad.invoke(reader)
}
