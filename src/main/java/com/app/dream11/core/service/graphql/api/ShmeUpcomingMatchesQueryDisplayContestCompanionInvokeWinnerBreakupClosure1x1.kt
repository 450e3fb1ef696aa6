/*
 * Reads one element of a GraphQL response list as a nested object and builds a
 * ShmeUpcomingMatchesQuery.WinnerBreakup from it, one call per list item.
 */
package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayContestCompanionInvokeWinnerBreakupClosure1x1 : Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader,
    ShmeUpcomingMatchesQuery.WinnerBreakup> {
  // Each list element is read as a nested object.
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.WinnerBreakup =
      reader.readObject {
    // The reader named `it` is scoped to this element's object, so WinnerBreakup reads that
    // element's fields and not the surrounding list.
    ShmeUpcomingMatchesQuery.WinnerBreakup.invoke(reader = it)
  }
}
