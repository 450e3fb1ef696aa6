/*
 * Writes SubProductDetail items into a list writer in list order, each one through its own
 * marshaller.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseWriter
internal object InvokeListWriter :
    Function2<List<GetPaymentPassesQuery.SubProductDetail>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetPaymentPassesQuery.SubProductDetail>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, so the output list stays empty.
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }
}
