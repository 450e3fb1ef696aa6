/*
 * Writes the mutation's variables into an Apollo InputFieldWriter under their GraphQL names,
 * handing the nested customer and postPaymentUrl inputs to their own marshallers and the offer
 * tags list to OfferTagsListWriter.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class BnplInitiatePaymentMutationVariablesMarshallerInlinedInvokeClosure1x1(private val mutation: BnplInitiatePaymentMutation) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", mutation.merchantKey)
    writer.writeString("accountKey", mutation.accountKey)
    writer.writeObject("customer", mutation.customer.marshaller())
    // The enum is sent as its raw string value, not as its Kotlin constant name.
    writer.writeString("bnplName", mutation.bnplName.rawValue)
    writer.writeNumber("amount", mutation.amount)
    writer.writeString("orderNumber", mutation.orderNumber)
    writer.writeObject("postPaymentUrl", mutation.postPaymentUrl.marshaller())
    // Optional input: only written when it was set, possibly as null
    if (mutation.offerTags.defined) {
      // A defined but null value is written as a null list, not skipped.
      writer.writeList("offerTags", mutation.offerTags.value?.let { OfferTagsListWriter(it) })
    }
    writer.writeString("base64Request", mutation.base64Request)
    writer.writeString("checksum", mutation.checksum)
  }
}
