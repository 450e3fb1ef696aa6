package com.alralin.graphql.api

import java.io.IOException
import o.OnBackPressedCallback
import o.initializeReflectiveFields

class WalletOtpValidateMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: WalletOtpValidateMutation
) : OnBackPressedCallback {
  @Throws(IOException::class)
  override fun marshal(writer: initializeReflectiveFields) {
    writer.`$values`("merchantKey", mutation.merchantKey)
    writer.`$values`("accountKey", mutation.accountKey)
    writer.`$values`("customer", mutation.customer.marshaller())
    // otp and validateToken are both required and are always sent together for validation.
    writer.`$values`("otp", mutation.otp)
    writer.`$values`("validateToken", mutation.validateToken)
    writer.`$values`("base64Request", mutation.base64Request)
    writer.`$values`("checksum", mutation.checksum)
    writer.`$values`("deviceId", mutation.deviceId)
    writer.`$values`("walletName", mutation.walletName.rawValue)
    // transactionAmount is optional here and, when present, uses the same numeric writer as amount
    // elsewhere.
    if (mutation.transactionAmount.values) {
      writer.InstrumentAction("transactionAmount", mutation.transactionAmount.Instrument)
    }
    if (mutation.walletVersionCode.values) {
      writer.Instrument("walletVersionCode", mutation.walletVersionCode.Instrument)
    }
  }
}
