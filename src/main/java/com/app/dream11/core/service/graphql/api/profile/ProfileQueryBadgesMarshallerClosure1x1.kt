package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes each award edge of the list; a null list writes nothing.
internal object ProfileQueryBadgesMarshallerClosure1x1 :
    Function2<List<ProfileQuery.AwardEdge>?, ListItemWriter, Unit> {
  /**
   * An empty list writes no items, same as null; items keep list order, and each edge writes its
   * own nested lists.
   */
  override fun invoke(list: List<ProfileQuery.AwardEdge>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
