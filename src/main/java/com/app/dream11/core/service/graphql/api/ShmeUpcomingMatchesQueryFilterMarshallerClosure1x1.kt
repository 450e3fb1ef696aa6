/*
 * Serializes a nullable list of FilterOption into a list writer, writing each option as an object
 * through its marshaller in list order; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FilterOption

internal object ShmeUpcomingMatchesQueryFilterMarshallerClosure1x1 : Function2<List<FilterOption>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<FilterOption>?,
    listItemWriter: ResponseWriter.ListItemWriter,
  ) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
