/*
 * Wraps GUserTeam.TeamCardBackground.invoke as a Function1, which
 * GUserTeamCompanionInvokeTeamCardBackgroundClosure1x1 passes to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GUserTeamTeamCardBackgroundReader :
    Function1<ResponseReader, GUserTeam.TeamCardBackground> {
  override fun invoke(reader: ResponseReader): GUserTeam.TeamCardBackground =
      GUserTeam.TeamCardBackground.invoke(reader)
}
