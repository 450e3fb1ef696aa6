package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Squad
import com.apollographql.apollo.api.internal.ResponseWriter as isEnabled

/**
 * Writes the squads list; a null list writes no items at all.
 */
internal object ContestShareQueryMatchMarshallerClosure1x1 : Function2<List<Squad>?, isEnabled.ListItemWriter, Unit> {
  override fun invoke(list: List<Squad>?, listItemWriter: isEnabled.ListItemWriter) {
    // Writes each squad through its own marshaller.
    if (list != null) for (value: Squad in list) {
      // Item order is kept, so the written list matches the input list order.
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
