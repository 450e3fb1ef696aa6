/*
 * Writes SubscriptionProduct items into a list writer in list order, each one through its own
 * marshaller.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseWriter
internal object DListWriter : Function2<List<GetPaymentPassesQuery.SubscriptionProduct>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetPaymentPassesQuery.SubscriptionProduct>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all, so the output list stays empty.
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }
}
