package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as a nested edge object.
internal object ShmeUpcomingMatchesQuerySuggestBundlesCompanionInvokeEdgesClosure1x1 : (ResponseReader.ListItemReader) -> ShmeUpcomingMatchesQuery.Edge2 {
  /**
   * Each edge item is read through readObject and built as Edge2 from the nested reader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Edge2 =
      reader.readObject { ShmeUpcomingMatchesQuery.Edge2(it) }
}
