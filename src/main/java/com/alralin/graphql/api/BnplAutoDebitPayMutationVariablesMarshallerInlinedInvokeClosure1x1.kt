/*
 * Writes the mutation's variables into an InputFieldWriter, one named field per mutation property,
 * in a fixed order. The customer and postPaymentUrl inputs are written through their own
 * marshallers, bnplName is sent as its raw string value, and the offerTags items are written by
 * OfferTagsListWriter.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class BnplAutoDebitPayMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: BnplAutoDebitPayMutation
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", mutation.merchantKey)
    writer.writeString("accountKey", mutation.accountKey)
    writer.writeObject("customer", mutation.customer.marshaller())
    writer.writeString("bnplName", mutation.bnplName.rawValue)
    writer.writeDouble("amount", mutation.amount)
    writer.writeString("orderNumber", mutation.orderNumber)
    writer.writeObject("postPaymentUrl", mutation.postPaymentUrl.marshaller())
    // offerTags is optional and only written when the input was defined
    if (mutation.offerTags.defined) {
      // A defined offerTags with a null value is still written, as a null list rather than being
      // left out.
      writer.writeList("offerTags", mutation.offerTags.value?.let { OfferTagsListWriter(it) })
    }
    writer.writeString("base64Request", mutation.base64Request)
    writer.writeString("checksum", mutation.checksum)
  }
}
