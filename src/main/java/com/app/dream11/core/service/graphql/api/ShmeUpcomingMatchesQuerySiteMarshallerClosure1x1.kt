/*
 * Writes a list of Filter values into a response list as one nested object per element, using each
 * Filter's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShmeUpcomingMatchesQuerySiteMarshallerClosure1x1 :
    Function2<List<ShmeUpcomingMatchesQuery.Filter>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<ShmeUpcomingMatchesQuery.Filter>?, listItemWriter: ResponseWriter.ListItemWriter)
      : Unit {
    // A null list writes nothing and an empty list adds no items; element order is kept.
    value?.forEach { it: ShmeUpcomingMatchesQuery.Filter ->
        listItemWriter.writeObject(it.marshaller())
      }
  }
}
