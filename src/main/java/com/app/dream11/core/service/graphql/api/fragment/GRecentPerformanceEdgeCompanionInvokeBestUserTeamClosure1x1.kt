package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads the bestUserTeam object of an edge; the result is never null here.
 */
internal object GRecentPerformanceEdgeCompanionInvokeBestUserTeamClosure1x1 :
    (handleOnBackPressed) -> GRecentPerformance.BestUserTeam {
  override operator fun invoke(reader: handleOnBackPressed): GRecentPerformance.BestUserTeam =
      GRecentPerformance.BestUserTeam.invoke(reader)
}
