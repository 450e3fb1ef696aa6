/*
 * Writes a list of WinnerBreakup values to a GraphQL list writer as nested objects, one per
 * element, keeping list order.
 */
package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayContestMarshallerClosure1x1 : Function2<List<ShmeUpcomingMatchesQuery.WinnerBreakup>?,
    com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<ShmeUpcomingMatchesQuery.WinnerBreakup>?,
    listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
  ) {
    // A null list leaves the writer with no items, as does an empty list. Each element is written
    // using its own marshaller.
    list?.forEach { listItemValue ->
      listItemWriter.writeObject(listItemValue.marshaller())
    }
  }
}
