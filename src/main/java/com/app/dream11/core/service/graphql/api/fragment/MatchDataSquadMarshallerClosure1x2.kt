/*
 * Writes a squad's flag-with-name list, emitting each element's marshaller as one list item.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MatchDataSquadMarshallerClosure1x2 : Function2<List<MatchData.FlagWithName>?, ResponseWriter.ListItemWriter, Unit> {
  // Writes each flag-with-name's marshaller as a list item.
  override fun invoke(list: List<MatchData.FlagWithName>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and an empty list also writes no items; otherwise items keep
    // list order.
    list?.forEach { name -> listItemWriter.writeObject(name.marshaller()) }
  }
}
