/*
 * Exposes GUserTeam.Match.invoke through Apollo's ResponseFieldMapper interface, so a Match can be
 * parsed from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GUserTeamMatchCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<GUserTeam.Match> {
  override fun map(responseReader: ResponseReader): GUserTeam.Match =
      GUserTeam.Match.invoke(responseReader)
}
