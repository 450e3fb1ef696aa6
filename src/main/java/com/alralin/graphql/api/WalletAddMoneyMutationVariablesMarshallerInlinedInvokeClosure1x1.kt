package com.alralin.graphql.api

import java.io.IOException
import o.OnBackPressedCallback
import o.initializeReflectiveFields

class WalletAddMoneyMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: WalletAddMoneyMutation
) : OnBackPressedCallback {
  @Throws(IOException::class)
  override fun marshal(writer: initializeReflectiveFields) {
    // Writes each variable under its GraphQL name; the key strings must match the operation's
    // declared variable names exactly.
    writer.`$values`("merchantKey", mutation.merchantKey)
    writer.`$values`("accountKey", mutation.accountKey)
    // The customer input object is passed as its own marshaller, so its fields are written nested
    // rather than as a flat value.
    writer.`$values`("customer", mutation.customer.marshaller())
    writer.`$values`("checksum", mutation.checksum)
    writer.`$values`("base64Request", mutation.base64Request)
    writer.`$values`("walletName", mutation.walletName.rawValue)
    // Amount goes through a different writer method from the string fields, so its type must stay
    // numeric.
    writer.InstrumentAction("amount", mutation.amount)
    writer.`$values`("redirectUrl", mutation.redirectUrl)
    // Optional variables are written only when their values flag is set, so an unset one is left
    // out of the request entirely.
    if (mutation.walletVersionCode.values) {
      writer.Instrument("walletVersionCode", mutation.walletVersionCode.Instrument)
    }
    if (mutation.orderNumber.values) {
      writer.`$values`("orderNumber", mutation.orderNumber.Instrument)
    }
  }
}
