/*
 * Exposes GUserTeam.invoke through Apollo's ResponseFieldMapper interface, so a whole GUserTeam
 * can be parsed from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GUserTeamCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<GUserTeam> {
  override fun map(responseReader: ResponseReader): GUserTeam = GUserTeam.invoke(responseReader)
}
