/*
 * Writes the query's variables under the names the operation declares, taking each value from the
 * query it holds. There are four strings and one nested customer object.
 */
package com.alralin.graphql.api

import java.io.IOException

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes the variables of [UpiCollectAvailabilityQuery].
 */
class UpiCollectAvailabilityQueryVariablesMarshallerInlinedInvokeClosure1x1(internal val query: UpiCollectAvailabilityQuery) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // Every variable is written on every call; none is skipped when it is left out.
    writer.writeString("merchantKey", query.merchantKey)
    writer.writeString("accountKey", query.accountKey)
    // The customer value supplies its own marshaller, which writes its fields as a nested input
    // object under the customer key.
    writer.writeObject("customer", query.customer.marshaller())
    writer.writeString("base64Request", query.base64Request)
    writer.writeString("checksum", query.checksum)
  }
}
