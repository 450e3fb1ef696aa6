/*
 * Writes each OffersQuery.PromotionFeedBanner in a list as an object item through that banner's
 * own marshaller, keeping list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OffersQuerySiteMarshallerClosure1x2 : (List<OffersQuery.PromotionFeedBanner>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: (List<OffersQuery.PromotionFeedBanner>)?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list returns without writing any item.
    if (list != null) {
      list.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
  }
}
