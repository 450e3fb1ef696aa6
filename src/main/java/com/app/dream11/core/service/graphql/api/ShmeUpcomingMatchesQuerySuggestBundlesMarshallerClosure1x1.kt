/*
 * Writes a nullable list of Edge2 values as nested objects; a null list writes nothing, while a
 * null element is not skipped but passes null to writeObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShmeUpcomingMatchesQuerySuggestBundlesMarshallerClosure1x1 : (List<ShmeUpcomingMatchesQuery.Edge2?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.Edge2?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
