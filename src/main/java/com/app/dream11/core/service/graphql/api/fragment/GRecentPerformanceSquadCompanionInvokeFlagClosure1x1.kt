package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one flag item; the result is cast to a nullable Flag, so a null item stays null.
 */
internal object GRecentPerformanceSquadCompanionInvokeFlagClosure1x1 :
    (ResponseReader.ListItemReader) -> GRecentPerformance.Flag {
  // Reads one list item as an object through FlagReadFunction.
  override operator fun invoke(reader: ResponseReader.ListItemReader): GRecentPerformance.Flag =
      reader.readObject(FlagReadFunction) as GRecentPerformance.Flag
}
