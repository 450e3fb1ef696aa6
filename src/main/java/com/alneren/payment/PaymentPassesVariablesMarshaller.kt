/*
 * Writes two variables: the payment-passes input object, through its own marshaller, and the match
 * id. An IOException from the writer propagates to the caller.
 */
package com.alneren.payment

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
/**
 * Writes the query's input variables under the names the server expects; renaming a key breaks the
 * request.
 */
class PaymentPassesVariablesMarshaller(private val query: GetPaymentPassesQuery) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // The nested input object is written through its own marshaller rather than flattened here.
    writer.writeObject("paymentPassesInput", query.paymentPassesInput.marshaller())
    // Written after the input object as a plain int variable.
    writer.writeInt("matchId", query.matchId)
  }
}
