/*
 * Writes a nullable list of Flag1 values, one nested object per element, using each element's own
 * marshaller; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShmeUpcomingMatchesQuerySquad1MarshallerClosure1x1 : (List<ShmeUpcomingMatchesQuery.Flag1>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.Flag1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
