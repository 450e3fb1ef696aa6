/*
 * Exposes GUserTeam.NewTeamCardBackground.invoke through Apollo's ResponseFieldMapper interface,
 * so a NewTeamCardBackground object can be parsed from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GUserTeamNewTeamCardBackgroundCompanionMapperInlinedInvokeClosure:
    ResponseFieldMapper<GUserTeam.NewTeamCardBackground> {
  override fun map(responseReader: ResponseReader): GUserTeam.NewTeamCardBackground =
      GUserTeam.NewTeamCardBackground.invoke(responseReader)
}
