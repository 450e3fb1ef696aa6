/*
 * Exposes GUserTeam.Player.Fragments.invoke through Apollo's ResponseFieldMapper interface, which
 * builds a Player's Fragments holder from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GUserTeamPlayerFragmentsCompanionMapperInlinedInvokeClosure:
    ResponseFieldMapper<GUserTeam.Player.Fragments> {
  override fun map(responseReader: ResponseReader): GUserTeam.Player.Fragments =
      GUserTeam.Player.Fragments.invoke(responseReader)
}
