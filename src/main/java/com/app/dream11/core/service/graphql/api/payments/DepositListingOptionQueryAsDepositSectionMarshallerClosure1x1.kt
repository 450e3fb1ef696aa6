/*
 * Writes a list of DepositListingOptionQuery.Listing values into a ResponseWriter list, one object
 * per element in list order, each written through the element's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DepositListingOptionQueryAsDepositSectionMarshallerClosure1x1 : (List<DepositListingOptionQuery.Listing>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<DepositListingOptionQuery.Listing>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    if (list != null) {
      for (element in list) {
        listItemWriter.writeObject(element.marshaller())
      }
    }
  }
}
