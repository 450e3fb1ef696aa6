/*
 * Writes a Site's banner list back out, emitting each PromotionFeedBanner as a nested object via
 * its marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyPromotionsQuerySiteMarshallerClosure1x1 :
    Function2<List<MyPromotionsQuery.PromotionFeedBanner>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MyPromotionsQuery.PromotionFeedBanner>?, listItemWriter:
      ResponseWriter.ListItemWriter) {
    // A null list writes nothing; output order follows the list.
    list?.forEach { it ->
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
