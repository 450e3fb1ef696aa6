/*
 * Writes each OffersQuery.Banner in a list as an object item through the banner's own marshaller,
 * keeping list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OffersQuerySiteMarshallerClosure1x1 : (List<OffersQuery.Banner>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: (List<OffersQuery.Banner>)?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list returns without writing any item.
    if (list != null) {
      list.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
  }
}
