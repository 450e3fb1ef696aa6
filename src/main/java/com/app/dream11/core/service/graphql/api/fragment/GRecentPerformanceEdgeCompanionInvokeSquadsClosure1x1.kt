package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads one squads item; the result is cast to a nullable Squad, so a null item stays null.
 */
internal object GRecentPerformanceEdgeCompanionInvokeSquadsClosure1x1 :
    (handleOnBackPressed.ListItemReader) -> GRecentPerformance.Squad {
  // Reads one list item as an object through SquadReadFunction.
  override operator fun invoke(reader: handleOnBackPressed.ListItemReader): GRecentPerformance.Squad =
      reader.readObject(SquadReadFunction) as GRecentPerformance.Squad
}
