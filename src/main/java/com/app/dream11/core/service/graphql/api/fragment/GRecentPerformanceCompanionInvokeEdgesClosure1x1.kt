package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed

/**
 * Reads one edges item; the result is cast to a nullable Edge, so a null item stays null.
 */
internal object GRecentPerformanceCompanionInvokeEdgesClosure1x1 :
    (handleOnBackPressed.values) -> GRecentPerformance.Edge? {
  // Reads one list item as an object through EdgeReadFunction.
  override operator fun invoke(reader: handleOnBackPressed.values): GRecentPerformance.Edge? =
      reader.`$values`(EdgeReadFunction) as GRecentPerformance.Edge?
}
