package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as a nested flag object.
internal object ShmeUpcomingMatchesQuerySquad1CompanionInvokeFlagClosure1x1 : (ResponseReader.ListItemReader) -> ShmeUpcomingMatchesQuery.Flag1 {
  /**
   * Each item must be an object; the lambda builds Flag1 from that item's reader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Flag1 =
      reader.readObject { ShmeUpcomingMatchesQuery.Flag1(it) }
}
