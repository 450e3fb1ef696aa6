/*
 * Writes a live broadcast's artwork list into an Apollo list writer, with each artwork's own
 * marshaller producing one nested object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyMatchesCarouselQueryLiveBroadcastMarshallerClosure1x1 :
    Function2<List<MyMatchesCarouselQuery.Artwork>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<MyMatchesCarouselQuery.Artwork>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list produces no items, and an empty list does the same; two artworks lead to two
    // writeObject calls, in list order.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
