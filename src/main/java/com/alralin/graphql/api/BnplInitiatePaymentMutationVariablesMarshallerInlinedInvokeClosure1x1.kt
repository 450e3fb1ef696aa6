package com.alralin.graphql.api

import o.InputFieldMarshaller
import o.InputFieldWriter

class BnplInitiatePaymentMutationVariablesMarshallerInlinedInvokeClosure1x1(private val mutation: BnplInitiatePaymentMutation) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeValue("merchantKey", mutation.merchantKey)
    writer.writeValue("accountKey", mutation.accountKey)
    writer.writeValue("customer", mutation.customer.marshaller())
    // The enum is sent as its raw string value, not its Kotlin name.
    writer.writeValue("bnplName", mutation.bnplName.rawValue)
    writer.writeNumber("amount", mutation.amount)
    writer.writeValue("orderNumber", mutation.orderNumber)
    writer.writeValue("postPaymentUrl", mutation.postPaymentUrl.marshaller())
    // Optional input: only written when it was set, possibly as null
    if (mutation.offerTags.defined) {
      // A defined but null value passes a null writer, so the field is sent as an explicit null
      // instead of being left out.
      writer.writeList("offerTags", mutation.offerTags.value?.let { OfferTagsListWriter(it) })
    }
    writer.writeValue("base64Request", mutation.base64Request)
    writer.writeValue("checksum", mutation.checksum)
  }
}
