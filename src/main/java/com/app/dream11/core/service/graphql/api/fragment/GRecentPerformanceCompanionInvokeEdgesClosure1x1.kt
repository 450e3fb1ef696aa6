package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads one edges item; the result is cast to a nullable Edge, so a null item stays null.
 */
internal object GRecentPerformanceCompanionInvokeEdgesClosure1x1 :
    (handleOnBackPressed.ListItemReader) -> GRecentPerformance.Edge {
  // Reads one list item as an object through EdgeReadFunction.
  override operator fun invoke(reader: handleOnBackPressed.ListItemReader): GRecentPerformance.Edge =
      reader.readObject(EdgeReadFunction) as GRecentPerformance.Edge
}
