/*
 * Reads one element of a GraphQL response list as a nested object and builds a
 * ShmeUpcomingMatchesQuery.Contest from it.
 */
package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayBundleCompanionInvokeContestsClosure1x1 : Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader,
    ShmeUpcomingMatchesQuery.Contest> {
  // Each list element is read as a nested object.
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Contest = reader.readObject {
    // The object reader passed into the block is used here, not the list-item reader, so Contest
    // reads only that element's fields.
    ShmeUpcomingMatchesQuery.Contest.invoke(reader = it)
  }
}
