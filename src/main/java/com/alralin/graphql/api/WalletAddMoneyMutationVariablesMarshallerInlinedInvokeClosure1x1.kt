/*
 * Writes the add-money mutation's variables into an InputFieldWriter. Eight fields are always
 * written in a fixed order, and walletVersionCode and orderNumber are written only when their
 * inputs are defined.
 */
package com.alralin.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class WalletAddMoneyMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: WalletAddMoneyMutation
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", mutation.merchantKey)
    writer.writeString("accountKey", mutation.accountKey)
    // customer is a nested object, so it is written through its own marshaller rather than as a
    // string.
    writer.writeObject("customer", mutation.customer.marshaller())
    writer.writeString("checksum", mutation.checksum)
    writer.writeString("base64Request", mutation.base64Request)
    // The walletName enum is sent as its rawValue string.
    writer.writeString("walletName", mutation.walletName.rawValue)
    writer.writeDouble("amount", mutation.amount)
    writer.writeString("redirectUrl", mutation.redirectUrl)
    // When this check fails, the key is left out of the variables entirely instead of being sent
    // as a value.
    if (mutation.walletVersionCode.defined) {
      writer.writeInt("walletVersionCode", mutation.walletVersionCode.value)
    }
    if (mutation.orderNumber.defined) {
      writer.writeString("orderNumber", mutation.orderNumber.value)
    }
  }
}
