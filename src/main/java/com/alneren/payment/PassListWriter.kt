/*
 * Writes PaymentPass items into a list writer in list order, each one through its own marshaller.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseWriter
internal object PassListWriter :
    Function2<List<GetPaymentPassesQuery.PaymentPass>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetPaymentPassesQuery.PaymentPass>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list produces no items, so the output list stays empty.
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }
}
