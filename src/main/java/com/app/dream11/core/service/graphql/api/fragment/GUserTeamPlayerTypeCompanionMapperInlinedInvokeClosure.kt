/*
 * Exposes GUserTeam.PlayerType.invoke through Apollo's ResponseFieldMapper interface, so a
 * PlayerType can be parsed from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GUserTeamPlayerTypeCompanionMapperInlinedInvokeClosure:
    ResponseFieldMapper<GUserTeam.PlayerType> {
  override fun map(responseReader: ResponseReader): GUserTeam.PlayerType =
      GUserTeam.PlayerType.invoke(responseReader)
}
