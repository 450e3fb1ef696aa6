package com.alneren.payment

import o.InputFieldMarshaller
import o.InputFieldWriter

// Writes the query variables (the requested page) into the request.
class VariablesMarshaller(private val query: GetOrdersQuery) : InputFieldMarshaller {
  /**
   * Only the page number is written as a variable.
   */
  override fun marshal(writer: InputFieldWriter): Unit {
    writer.writeInt("page", query.page)
  }
}
