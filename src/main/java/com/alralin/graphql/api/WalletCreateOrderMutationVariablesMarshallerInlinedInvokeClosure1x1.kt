package com.alralin.graphql.api

import java.io.IOException
import o.OnBackPressedCallback
import o.initializeReflectiveFields

class WalletCreateOrderMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: WalletCreateOrderMutation
) : OnBackPressedCallback {
  @Throws(IOException::class)
  override fun marshal(writer: initializeReflectiveFields) {
    writer.`$values`("accountKey", mutation.accountKey)
    writer.`$values`("merchantKey", mutation.merchantKey)
    writer.`$values`("orderNumber", mutation.orderNumber)
    writer.InstrumentAction("amount", mutation.amount)
    writer.`$values`("customer", mutation.customer.marshaller())
    // deviceId is required here and written directly, while auto-debit writes it only when its
    // values flag is set.
    writer.`$values`("deviceId", mutation.deviceId)
    writer.`$values`("checksum", mutation.checksum)
    writer.`$values`("base64Request", mutation.base64Request)
    writer.`$values`("postPaymentUrl", mutation.postPaymentUrl.marshaller())
    writer.`$values`("walletName", mutation.walletName.rawValue)
    // walletVersionCode is the only optional variable in this mutation and is left out when its
    // values flag is not set.
    if (mutation.walletVersionCode.values) {
      writer.Instrument("walletVersionCode", mutation.walletVersionCode.Instrument)
    }
    // Enums are sent as their rawValue string and not by Kotlin name.
    writer.`$values`("orderType", mutation.orderType.rawValue)
  }
}
