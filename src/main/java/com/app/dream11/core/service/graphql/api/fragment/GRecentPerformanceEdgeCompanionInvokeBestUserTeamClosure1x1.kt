/*
 * Wraps GRecentPerformance.BestUserTeam.invoke as a function from ResponseReader, for reading a
 * nested BestUserTeam object inside an Edge.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GRecentPerformanceEdgeCompanionInvokeBestUserTeamClosure1x1 :
    (ResponseReader) -> GRecentPerformance.BestUserTeam {
  override operator fun invoke(reader: ResponseReader): GRecentPerformance.BestUserTeam =
      GRecentPerformance.BestUserTeam.invoke(reader)
}
