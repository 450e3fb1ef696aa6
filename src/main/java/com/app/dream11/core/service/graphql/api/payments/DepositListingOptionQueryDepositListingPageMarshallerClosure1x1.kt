/*
 * Writes a list of DepositListingOptionQuery.Listing1 values into a ResponseWriter list, one
 * object per element in list order, each written through its own marshaller.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DepositListingOptionQueryDepositListingPageMarshallerClosure1x1 : (List<DepositListingOptionQuery.Listing1>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<DepositListingOptionQuery.Listing1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    if (list != null) {
      for (element in list) {
        listItemWriter.writeObject(element.marshaller())
      }
    }
  }
}
