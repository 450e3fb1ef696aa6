/*
 * Writes a site's TourMatch list item by item, through each match's own marshaller, and keeps the
 * list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PromotionalMatchesQuerySiteMarshallerClosure1x1 :
    Function2<List<PromotionalMatchesQuery.TourMatch>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PromotionalMatchesQuery.TourMatch>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing, and no writeObject call is made.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
