package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one squads item; the result is cast to a nullable Squad, so a null item stays null.
 */
internal object GRecentPerformanceEdgeCompanionInvokeSquadsClosure1x1 :
    (ResponseReader.ListItemReader) -> GRecentPerformance.Squad {
  // Reads one list item as an object through SquadReadFunction.
  override operator fun invoke(reader: ResponseReader.ListItemReader): GRecentPerformance.Squad =
      reader.readObject(SquadReadFunction) as GRecentPerformance.Squad
}
