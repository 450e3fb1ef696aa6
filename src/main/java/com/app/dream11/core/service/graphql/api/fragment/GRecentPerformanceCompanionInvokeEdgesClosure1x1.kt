package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one edges item; the result is cast to a nullable Edge, so a null item stays null.
 */
internal object GRecentPerformanceCompanionInvokeEdgesClosure1x1 :
    (ResponseReader.ListItemReader) -> GRecentPerformance.Edge {
  // Reads one list item as an object through EdgeReadFunction.
  override operator fun invoke(reader: ResponseReader.ListItemReader): GRecentPerformance.Edge =
      reader.readObject(EdgeReadFunction) as GRecentPerformance.Edge
}
