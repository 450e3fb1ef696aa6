/*
 * Wraps GRecentPerformance.Edge.invoke as a function object, so list item readers can build each
 * Edge.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeReadFunction : (ResponseReader) -> GRecentPerformance.Edge {
  override operator fun invoke(reader: ResponseReader): GRecentPerformance.Edge =
      GRecentPerformance.Edge.invoke(reader)
}
