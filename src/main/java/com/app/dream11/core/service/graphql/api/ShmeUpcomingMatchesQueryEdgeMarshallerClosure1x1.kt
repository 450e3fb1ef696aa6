/*
 * Writes a squads list into a ListItemWriter as one object element per Squad, in list order, each
 * produced by that squad's marshaller; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Squad
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ShmeUpcomingMatchesQueryEdgeMarshallerClosure1x1 : Function2<List<ShmeUpcomingMatchesQuery.Squad>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Squad>?, listItemWriter: ListItemWriter) {
    if(list != null) {
      for(squad in list) {
        listItemWriter.writeObject(squad.marshaller())
      }
    }
  }
}
