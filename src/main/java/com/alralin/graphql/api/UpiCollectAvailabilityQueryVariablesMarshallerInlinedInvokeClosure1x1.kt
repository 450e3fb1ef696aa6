package com.alralin.graphql.api

import java.io.IOException

import o.OnBackPressedCallback
import o.initializeReflectiveFields

/**
 * Writes the variables of [UpiCollectAvailabilityQuery].
 */
class UpiCollectAvailabilityQueryVariablesMarshallerInlinedInvokeClosure1x1(internal val query: UpiCollectAvailabilityQuery) : OnBackPressedCallback {
  @Throws(IOException::class)
  override fun marshal(writer: initializeReflectiveFields) {
    // Every variable is written on each call, none conditionally; customer goes through its own
    // marshaller rather than as a plain value.
    writer.`$values`("merchantKey", query.merchantKey)
    writer.`$values`("accountKey", query.accountKey)
    writer.`$values`("customer", query.customer.marshaller())
    writer.`$values`("base64Request", query.base64Request)
    writer.`$values`("checksum", query.checksum)
  }
}
