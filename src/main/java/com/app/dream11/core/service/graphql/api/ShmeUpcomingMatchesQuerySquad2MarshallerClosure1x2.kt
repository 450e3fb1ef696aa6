/*
 * Writes each FlagWithName2 in a nullable list as a nested object through that element's
 * marshaller, keeping list order; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShmeUpcomingMatchesQuerySquad2MarshallerClosure1x2 : (List<ShmeUpcomingMatchesQuery.FlagWithName2>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.FlagWithName2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
