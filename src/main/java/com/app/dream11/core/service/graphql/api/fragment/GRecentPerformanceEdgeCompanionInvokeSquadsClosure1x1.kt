package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed

/**
 * Reads one squads item; the result is cast to a nullable Squad, so a null item stays null.
 */
internal object GRecentPerformanceEdgeCompanionInvokeSquadsClosure1x1 :
    (handleOnBackPressed.values) -> GRecentPerformance.Squad? {
  // Reads one list item as an object through SquadReadFunction.
  override operator fun invoke(reader: handleOnBackPressed.values): GRecentPerformance.Squad? =
      reader.`$values`(SquadReadFunction) as GRecentPerformance.Squad?
}
