/*
 * Writes PaytmOrderMutation's variables as named input fields: six strings and the amount (as a
 * double) go in directly, customer and postPaymentUrl delegate to their own marshallers, and
 * offerTags is added only when defined.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class PaytmOrderMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: PaytmOrderMutation
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("accountKey", mutation.accountKey)
    writer.writeString("merchantKey", mutation.merchantKey)
    writer.writeString("orderNumber", mutation.orderNumber)
    writer.writeDouble("amount", mutation.amount)
    writer.writeString("checksum", mutation.checksum)
    writer.writeString("base64Request", mutation.base64Request)
    writer.writeObject("customer", mutation.customer.marshaller())
    writer.writeObject("postPaymentUrl", mutation.postPaymentUrl.marshaller())
    // When offerTags is undefined, the key is left out entirely; when it is defined with a null
    // value, writeList receives null instead of a list writer.
    if (mutation.offerTags.defined) {
      writer.writeList("offerTags", mutation.offerTags.value?.let { PaytmOrderMutationOfferTagsWriter(it) })
    }
  }
}
