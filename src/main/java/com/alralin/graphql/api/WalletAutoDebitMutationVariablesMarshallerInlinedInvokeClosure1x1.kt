/*
 * Serializes the auto-debit mutation's variables into an InputFieldWriter. Nine fields are always
 * written in a fixed order. After them, deviceId, offerTags and walletVersionCode are written only
 * when their inputs are defined.
 */
package com.alralin.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class WalletAutoDebitMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: WalletAutoDebitMutation
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", mutation.merchantKey)
    writer.writeString("accountKey", mutation.accountKey)
    // customer and postPaymentUrl are nested objects, and each is written by its own marshaller.
    writer.writeObject("customer", mutation.customer.marshaller())
    writer.writeString("base64Request", mutation.base64Request)
    writer.writeString("checksum", mutation.checksum)
    // The walletName enum goes out as its rawValue string.
    writer.writeString("walletName", mutation.walletName.rawValue)
    writer.writeString("orderNumber", mutation.orderNumber)
    writer.writeDouble("amount", mutation.amount)
    writer.writeObject("postPaymentUrl", mutation.postPaymentUrl.marshaller())
    if (mutation.deviceId.defined) {
      writer.writeString("deviceId", mutation.deviceId.value)
    }
    if (mutation.offerTags.defined) {
      // If offerTags is defined but its value is null, writeList receives null. Otherwise each tag
      // is written as a string item in the list's order.
      writer.writeList("offerTags", mutation.offerTags.value?.let { value ->
        InputFieldWriter.ListWriter { listItemWriter ->
          value.forEach { listItem ->
            listItemWriter.writeString(listItem)
          }
        }
      })
    }
    if (mutation.walletVersionCode.defined) {
      writer.writeInt("walletVersionCode", mutation.walletVersionCode.value)
    }
  }
}
