/*
 * Turns GRecentPerformance.BestUserTeam.invoke into an Apollo ResponseFieldMapper. Map passes the
 * whole reader straight to that factory and adds nothing else.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class GRecentPerformanceBestUserTeamCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GRecentPerformance.BestUserTeam> {
  override fun map(responseReader: ResponseReader): GRecentPerformance.BestUserTeam =
      GRecentPerformance.BestUserTeam.invoke(responseReader)
}
