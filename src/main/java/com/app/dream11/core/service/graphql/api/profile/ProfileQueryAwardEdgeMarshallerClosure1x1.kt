package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes each tag of the list; a null list writes nothing.
internal object ProfileQueryAwardEdgeMarshallerClosure1x1 :
    Function2<List<ProfileQuery.Tag>?, ListItemWriter, Unit> {
  /**
   * An empty list writes no items, same as null; items are written in list order.
   */
  override fun invoke(list: List<ProfileQuery.Tag>?, listItemWriter: ListItemWriter) {
    // Each tag supplies its own marshaller, so field layout stays defined by Tag itself.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
