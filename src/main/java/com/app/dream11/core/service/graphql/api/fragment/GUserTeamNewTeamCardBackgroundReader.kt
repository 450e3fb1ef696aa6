/*
 * Wraps GUserTeam.NewTeamCardBackground.invoke as a Function1, which
 * GUserTeamCompanionInvokeNewTeamCardBackgroundClosure1x1 passes to readObject for each list
 * element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GUserTeamNewTeamCardBackgroundReader :
    Function1<ResponseReader, GUserTeam.NewTeamCardBackground> {
  override fun invoke(reader: ResponseReader): GUserTeam.NewTeamCardBackground =
      GUserTeam.NewTeamCardBackground.invoke(reader)
}
