/*
 * Writes a squad list into an Apollo list writer, emitting each squad as a nested object through
 * that squad's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyMatchesCarouselQueryEdgeMarshallerClosure1x1 :
    Function2<List<MyMatchesCarouselQuery.Squad>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<MyMatchesCarouselQuery.Squad>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, just as an empty one does; with three squads, writeObject is
    // called three times, in list order.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
