/*
 * Writes a squad's flag list, emitting each flag's marshaller as one list item.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MatchDataSquadMarshallerClosure1x1 : Function2<List<MatchData.Flag>?, ResponseWriter.ListItemWriter, Unit> {
  // Writes each flag's marshaller as a list item.
  override fun invoke(list: List<MatchData.Flag>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and items keep list order: for example, three flags produce
    // three writeObject calls.
    list?.forEach { flag -> listItemWriter.writeObject(flag.marshaller()) }
  }
}
