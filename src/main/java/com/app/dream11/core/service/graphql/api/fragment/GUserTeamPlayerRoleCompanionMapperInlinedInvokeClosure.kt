/*
 * Exposes GUserTeam.PlayerRole.invoke through Apollo's ResponseFieldMapper interface, so a
 * PlayerRole can be parsed from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GUserTeamPlayerRoleCompanionMapperInlinedInvokeClosure:
    ResponseFieldMapper<GUserTeam.PlayerRole> {
  override fun map(responseReader: ResponseReader): GUserTeam.PlayerRole =
      GUserTeam.PlayerRole.invoke(responseReader)
}
