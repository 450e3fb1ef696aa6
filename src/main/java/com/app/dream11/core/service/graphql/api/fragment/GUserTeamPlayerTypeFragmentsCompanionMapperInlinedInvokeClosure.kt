/*
 * Exposes GUserTeam.PlayerType.Fragments.invoke through Apollo's ResponseFieldMapper interface,
 * which builds a PlayerType's Fragments holder from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GUserTeamPlayerTypeFragmentsCompanionMapperInlinedInvokeClosure:
    ResponseFieldMapper<GUserTeam.PlayerType.Fragments> {
  override fun map(responseReader: ResponseReader): GUserTeam.PlayerType.Fragments =
      GUserTeam.PlayerType.Fragments.invoke(responseReader)
}
