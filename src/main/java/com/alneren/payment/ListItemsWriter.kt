package com.alneren.payment

import o.ResponseWriter

internal object ListItemsWriter : (List<GetOrdersQuery.Item>?, ResponseWriter.ListItemWriter) -> Unit {
  /**
   * A null list writes no items; otherwise each item is written through its own marshaller, in
   * list order.
   */
  override fun invoke(list: List<GetOrdersQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }

}
