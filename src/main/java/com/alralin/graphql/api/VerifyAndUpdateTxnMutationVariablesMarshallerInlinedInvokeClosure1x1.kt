package com.alralin.graphql.api

import java.io.IOException

import o.OnBackPressedCallback
import o.initializeReflectiveFields

/**
 * Writes the variables of [VerifyAndUpdateTxnMutation]; pspResponse only when it was set.
 */
class VerifyAndUpdateTxnMutationVariablesMarshallerInlinedInvokeClosure1x1(internal val mutation: VerifyAndUpdateTxnMutation) : OnBackPressedCallback {
  @Throws(IOException::class)
  override fun marshal(writer: initializeReflectiveFields) {
    writer.`$values`("accountKey", mutation.accountKey)
    writer.`$values`("merchantKey", mutation.merchantKey)
    writer.`$values`("transactionRefNumber", mutation.transactionRefNumber)
    // When the flag in pspResponse.values is false the key is left out entirely rather than
    // written with an empty value.
    if (mutation.pspResponse.values) {
      writer.`$values`("pspResponse", mutation.pspResponse.Instrument)
    }
  }
}
