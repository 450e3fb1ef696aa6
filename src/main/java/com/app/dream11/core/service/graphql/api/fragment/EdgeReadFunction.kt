package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Shared reader for one Edge object, passed to the list item reader.
 */
internal object EdgeReadFunction : (handleOnBackPressed) -> GRecentPerformance.Edge {
  override operator fun invoke(reader: handleOnBackPressed): GRecentPerformance.Edge =
      GRecentPerformance.Edge.invoke(reader)
}
