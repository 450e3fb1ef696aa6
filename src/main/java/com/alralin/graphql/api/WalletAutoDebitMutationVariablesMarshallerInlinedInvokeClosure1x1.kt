package com.alralin.graphql.api

import java.io.IOException
import o.OnBackPressedCallback
import o.initializeReflectiveFields

class WalletAutoDebitMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: WalletAutoDebitMutation
) : OnBackPressedCallback {
  @Throws(IOException::class)
  override fun marshal(writer: initializeReflectiveFields) {
    writer.`$values`("merchantKey", mutation.merchantKey)
    writer.`$values`("accountKey", mutation.accountKey)
    writer.`$values`("customer", mutation.customer.marshaller())
    writer.`$values`("base64Request", mutation.base64Request)
    writer.`$values`("checksum", mutation.checksum)
    writer.`$values`("walletName", mutation.walletName.rawValue)
    // Here orderNumber is required and written unconditionally, unlike in the add-money
    // marshaller, where it is optional.
    writer.`$values`("orderNumber", mutation.orderNumber)
    writer.InstrumentAction("amount", mutation.amount)
    // postPaymentUrl is an input object, so its own marshaller writes the nested fields.
    writer.`$values`("postPaymentUrl", mutation.postPaymentUrl.marshaller())
    if (mutation.deviceId.values) {
      writer.`$values`("deviceId", mutation.deviceId.Instrument)
    }
    // offerTags is written only when set; a set but null list passes null through the let and is
    // sent as null.
    if (mutation.offerTags.values) {
      writer.Instrument("offerTags", mutation.offerTags.Instrument?.let { value ->
        initializeReflectiveFields.Instrument {
          // Every tag is appended in list order, so an empty list is sent as an empty list rather
          // than being dropped.
          value.forEach { listItem ->
            valueOf(listItem)
          }
        }
      })
    }
    if (mutation.walletVersionCode.values) {
      writer.Instrument("walletVersionCode", mutation.walletVersionCode.Instrument)
    }
  }
}
