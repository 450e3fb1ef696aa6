/*
 * Writes a nullable list of Squad2 items into a list writer, in list order, each as an object
 * through its own marshaller; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Squad2

internal object ShmeUpcomingMatchesQueryEdge2MarshallerClosure1x2 : Function2<List<Squad2>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<Squad2>?,
    listItemWriter: ResponseWriter.ListItemWriter,
  ) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
