/*
 * Exposes GUserTeam.Player.invoke through Apollo's ResponseFieldMapper interface, so a Player can
 * be parsed from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GUserTeamPlayerCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<GUserTeam.Player> {
  override fun map(responseReader: ResponseReader): GUserTeam.Player =
      GUserTeam.Player.invoke(responseReader)
}
