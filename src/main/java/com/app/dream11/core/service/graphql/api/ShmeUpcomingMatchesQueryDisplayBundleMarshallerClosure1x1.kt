/*
 * Writes a list of Contest values to a GraphQL list writer as nested objects, one per element, in
 * list order.
 */
package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayBundleMarshallerClosure1x1 : Function2<List<ShmeUpcomingMatchesQuery.Contest>?,
    com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<ShmeUpcomingMatchesQuery.Contest>?,
    listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
  ) {
    // A null list writes no items; an empty list also writes none. Each element is written through
    // the marshaller it supplies.
    list?.forEach { listItemValue ->
      listItemWriter.writeObject(listItemValue.marshaller())
    }
  }
}
