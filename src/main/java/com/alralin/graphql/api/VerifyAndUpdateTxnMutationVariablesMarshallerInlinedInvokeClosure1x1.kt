/*
 * Writes the mutation's variables from the mutation it holds. Three strings are always written,
 * and pspResponse is written only when its input wrapper is defined.
 */
package com.alralin.graphql.api

import java.io.IOException

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes the variables of [VerifyAndUpdateTxnMutation]; pspResponse only when it was set.
 */
class VerifyAndUpdateTxnMutationVariablesMarshallerInlinedInvokeClosure1x1(internal val mutation: VerifyAndUpdateTxnMutation) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // These three keys are written on every call, in this fixed order.
    writer.writeString("accountKey", mutation.accountKey)
    writer.writeString("merchantKey", mutation.merchantKey)
    writer.writeString("transactionRefNumber", mutation.transactionRefNumber)
    // An undefined pspResponse leaves its key out of the variables entirely. A defined one is
    // passed to writeString with whatever value it holds.
    if (mutation.pspResponse.defined) {
      writer.writeString("pspResponse", mutation.pspResponse.value)
    }
  }
}
