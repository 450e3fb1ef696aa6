package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads the tour object of an edge; the result is never null here.
 */
internal object GRecentPerformanceEdgeCompanionInvokeTourClosure1x1 :
    (handleOnBackPressed) -> GRecentPerformance.Tour {
  override operator fun invoke(reader: handleOnBackPressed): GRecentPerformance.Tour =
      GRecentPerformance.Tour.invoke(reader)
}
