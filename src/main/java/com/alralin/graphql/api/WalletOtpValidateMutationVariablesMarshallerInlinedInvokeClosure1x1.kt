/*
 * Writes the OTP-validation mutation's variables into an InputFieldWriter. Nine fields, including
 * the otp and validateToken strings, are always written. transactionAmount and walletVersionCode
 * are written only when their inputs are defined.
 */
package com.alralin.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class WalletOtpValidateMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: WalletOtpValidateMutation
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", mutation.merchantKey)
    writer.writeString("accountKey", mutation.accountKey)
    // customer is written as a nested object through its own marshaller.
    writer.writeObject("customer", mutation.customer.marshaller())
    writer.writeString("otp", mutation.otp)
    writer.writeString("validateToken", mutation.validateToken)
    writer.writeString("base64Request", mutation.base64Request)
    writer.writeString("checksum", mutation.checksum)
    writer.writeString("deviceId", mutation.deviceId)
    writer.writeString("walletName", mutation.walletName.rawValue)
    // An undefined optional input is left out of the variables. When present, transactionAmount is
    // written as a double.
    if (mutation.transactionAmount.defined) {
      writer.writeDouble("transactionAmount", mutation.transactionAmount.value)
    }
    if (mutation.walletVersionCode.defined) {
      writer.writeInt("walletVersionCode", mutation.walletVersionCode.value)
    }
  }
}
