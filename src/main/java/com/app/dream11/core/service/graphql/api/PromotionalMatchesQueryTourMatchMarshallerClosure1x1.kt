/*
 * Writes a tour match's Match list, calling writeObject with each match's marshaller in list
 * order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PromotionalMatchesQueryTourMatchMarshallerClosure1x1 : Function2<List<PromotionalMatchesQuery.Match>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PromotionalMatchesQuery.Match>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
