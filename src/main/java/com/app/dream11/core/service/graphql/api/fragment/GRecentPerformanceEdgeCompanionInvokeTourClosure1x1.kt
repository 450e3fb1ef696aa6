/*
 * Wraps GRecentPerformance.Tour.invoke as a function from ResponseReader, for reading a nested
 * Tour object inside an Edge.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GRecentPerformanceEdgeCompanionInvokeTourClosure1x1 :
    (ResponseReader) -> GRecentPerformance.Tour {
  override operator fun invoke(reader: ResponseReader): GRecentPerformance.Tour =
      GRecentPerformance.Tour.invoke(reader)
}
