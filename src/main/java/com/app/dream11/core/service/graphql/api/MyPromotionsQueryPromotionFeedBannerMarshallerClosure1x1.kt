/*
 * Writes a banner's artwork list back out during marshalling, emitting each Artwork as a nested
 * object through its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyPromotionsQueryPromotionFeedBannerMarshallerClosure1x1 : Function2<List<MyPromotionsQuery.Artwork>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MyPromotionsQuery.Artwork>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; items keep list order.
    list?.forEach { it ->
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
