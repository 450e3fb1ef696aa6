/*
 * Writes the mutation's variables into the request under their GraphQL names, reading each value
 * from the wrapped mutation at the moment marshal runs.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class WalletValidateOtpWithKycMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: WalletValidateOtpWithKycMutation
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter): Unit {
    writer.writeString("accountKey", mutation.accountKey)
    writer.writeString("merchantKey", mutation.merchantKey)
    // Nested input objects delegate to their own marshallers, so the customer fields are written
    // inside a customer object rather than at the top level.
    writer.writeObject("customer", mutation.customer.marshaller())
    writer.writeString("otp", mutation.otp)
    writer.writeString("validateToken", mutation.validateToken)
    writer.writeString("deviceId", mutation.deviceId)
    writer.writeString("checksum", mutation.checksum)
    writer.writeString("base64Request", mutation.base64Request)
    // The wallet name enum goes out as its raw string form.
    writer.writeString("walletName", mutation.walletName.rawValue)
    // Optional inputs are written only when defined, so an undefined amount, version code or meta
    // leaves no key at all in the variables.
    if (mutation.transactionAmount.defined) {
      writer.writeDouble("transactionAmount", mutation.transactionAmount.value)
    }
    if (mutation.walletVersionCode.defined) {
      writer.writeInt("walletVersionCode", mutation.walletVersionCode.value)
    }
    writer.writeObject("kycInfo", mutation.kycInfo.marshaller())
    if (mutation.meta.defined) {
      // Meta is written as the JSONOBJECT custom scalar rather than as a plain string or input
      // object.
      writer.writeCustom("meta", CustomType.JSONOBJECT, mutation.meta.value)
    }
  }
}
