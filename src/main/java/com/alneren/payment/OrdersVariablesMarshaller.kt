/*
 * Serialises the query's variables for the request from the GetOrdersQuery it was built with.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
// Writes the query variables (the requested page) into the request.
class OrdersVariablesMarshaller(private val query: GetOrdersQuery) : InputFieldMarshaller {
  /**
   * Only the page number is written as a variable.
   */
  override fun marshal(writer: InputFieldWriter): Unit {
    // The key "page" is the variable name sent; query.page is written as an int.
    writer.writeInt("page", query.page)
  }
}
