/*
 * Writes a nullable list of Squad values into a ResponseWriter.ListItemWriter, emitting one object
 * per element in list order; a null list writes no items at all.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Squad
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestShareQueryMatchMarshallerClosure1x1 : Function2<List<Squad>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Squad>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Writes each squad through its own marshaller.
    if (list != null) for (value: Squad in list) {
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
