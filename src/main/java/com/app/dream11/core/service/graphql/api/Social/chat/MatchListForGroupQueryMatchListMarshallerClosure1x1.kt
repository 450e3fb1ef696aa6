package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each Edge of the list through its marshaller; a null edge is written as null.
internal object MatchListForGroupQueryMatchListMarshallerClosure1x1 : Function2<List<MatchListForGroupQuery.Edge?>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<MatchListForGroupQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter)
      {
    // A null list writes no items, the same as an empty list.
    if (list != null) {
      // A null edge stays in place as a null item, so list positions are kept when read back.
      list.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
    }
  }
}
