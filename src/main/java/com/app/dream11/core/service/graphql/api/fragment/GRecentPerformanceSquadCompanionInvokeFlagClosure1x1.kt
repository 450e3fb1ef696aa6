package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed

/**
 * Reads one flag item; the result is cast to a nullable Flag, so a null item stays null.
 */
internal object GRecentPerformanceSquadCompanionInvokeFlagClosure1x1 :
    (handleOnBackPressed.values) -> GRecentPerformance.Flag? {
  // Reads one list item as an object through FlagReadFunction.
  override operator fun invoke(reader: handleOnBackPressed.values): GRecentPerformance.Flag? =
      reader.`$values`(FlagReadFunction) as GRecentPerformance.Flag?
}
