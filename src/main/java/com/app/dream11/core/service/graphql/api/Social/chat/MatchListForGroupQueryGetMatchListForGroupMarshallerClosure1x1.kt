/*
 * Serializes a list of MatchList values for the list writer, passing each value's marshaller()
 * result to writeObject in list order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each MatchList of the list through its marshaller.
internal object MatchListForGroupQueryGetMatchListForGroupMarshallerClosure1x1 : Function2<List<MatchListForGroupQuery.MatchList>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MatchListForGroupQuery.MatchList>?, listItemWriter: ResponseWriter.ListItemWriter)
      {
    // A null list writes no items, the same outcome as an empty list.
    if (list != null) {
      list.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
  }
}
