/*
 * Exposes GUserTeam.PlayerRole.Fragments.invoke through Apollo's ResponseFieldMapper interface,
 * which builds a PlayerRole's Fragments holder from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GUserTeamPlayerRoleFragmentsCompanionMapperInlinedInvokeClosure:
    ResponseFieldMapper<GUserTeam.PlayerRole.Fragments> {
  override fun map(responseReader: ResponseReader): GUserTeam.PlayerRole.Fragments =
      GUserTeam.PlayerRole.Fragments.invoke(responseReader)
}
