package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as a nested flag object.
internal object ShmeUpcomingMatchesQuerySquad2CompanionInvokeFlagClosure1x1 : (ResponseReader.ListItemReader) -> ShmeUpcomingMatchesQuery.Flag2 {
  /**
   * Each item must be an object; the lambda builds Flag2 from that item's reader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Flag2 =
      reader.readObject { ShmeUpcomingMatchesQuery.Flag2(it) }
}
