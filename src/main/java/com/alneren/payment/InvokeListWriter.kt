package com.alneren.payment

import o.ResponseWriter

/**
 * Writes each SignupItem through its own marshaller, preserving order.
 */
internal object InvokeListWriter :
    Function2<List<GetPaymentPassesQuery.SignupItem>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetPaymentPassesQuery.SignupItem>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, matching the empty-list output.
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }
}
