package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes each image of the list; a null list writes nothing.
internal object ProfileQueryAwardEdgeMarshallerClosure1x2 :
    Function2<List<ProfileQuery.Image>?, ListItemWriter, Unit> {
  /**
   * An empty list writes no items, same as null; items are written in list order.
   */
  override fun invoke(list: List<ProfileQuery.Image>?, listItemWriter: ListItemWriter) {
    // Each image supplies its own marshaller, so field layout stays defined by Image itself.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
