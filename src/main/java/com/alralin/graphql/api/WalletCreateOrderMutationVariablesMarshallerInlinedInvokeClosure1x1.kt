/*
 * Writes the create-order mutation's variables into an InputFieldWriter. Eleven fields are written
 * unconditionally. walletVersionCode is the only optional input, and it sits between walletName
 * and orderType.
 */
package com.alralin.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class WalletCreateOrderMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: WalletCreateOrderMutation
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("accountKey", mutation.accountKey)
    writer.writeString("merchantKey", mutation.merchantKey)
    writer.writeString("orderNumber", mutation.orderNumber)
    writer.writeDouble("amount", mutation.amount)
    // customer and postPaymentUrl are sent as nested objects through their own marshallers.
    writer.writeObject("customer", mutation.customer.marshaller())
    writer.writeString("deviceId", mutation.deviceId)
    writer.writeString("checksum", mutation.checksum)
    writer.writeString("base64Request", mutation.base64Request)
    writer.writeObject("postPaymentUrl", mutation.postPaymentUrl.marshaller())
    writer.writeString("walletName", mutation.walletName.rawValue)
    // An undefined walletVersionCode leaves that key out, but orderType below is still written in
    // either case.
    if (mutation.walletVersionCode.defined) {
      writer.writeInt("walletVersionCode", mutation.walletVersionCode.value)
    }
    // Like walletName, orderType is sent as its enum rawValue string.
    writer.writeString("orderType", mutation.orderType.rawValue)
  }
}
