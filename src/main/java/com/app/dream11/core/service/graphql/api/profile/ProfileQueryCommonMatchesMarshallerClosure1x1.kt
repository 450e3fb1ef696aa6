package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes each edge of the list; a null list writes nothing.
internal object ProfileQueryCommonMatchesMarshallerClosure1x1 :
    Function2<List<ProfileQuery.Edge>?, ListItemWriter, Unit> {
  /**
   * An empty list writes no items, same as null; items are written in list order.
   */
  override fun invoke(list: List<ProfileQuery.Edge>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
