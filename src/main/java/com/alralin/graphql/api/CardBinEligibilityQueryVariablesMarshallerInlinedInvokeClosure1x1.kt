/*
 * Writes the query's variables as named string inputs: five values in a fixed order, then
 * paymentFlow as its enum's rawValue, but only when that optional input is defined.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.BinDetailsPaymentFlow
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
class CardBinEligibilityQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: CardBinEligibilityQuery) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", query.merchantKey)
    writer.writeString("accountKey", query.accountKey)
    writer.writeString("cardBin", query.cardBin)
    writer.writeString("checksum", query.checksum)
    writer.writeString("base64Request", query.base64Request)
    // The optional input is only sent when it was explicitly set
    if (query.paymentFlow.defined) {
      // A defined input whose value is null still reaches writeString, with null, while an
      // undefined one skips the field entirely.
      writer.writeString("paymentFlow", query.paymentFlow.value?.rawValue)
    }
  }
}
