package com.alralin.graphql.api

import java.io.IOException

import o.InputFieldMarshaller
import o.InputFieldWriter

/**
 * Writes the pay-with-OTP mutation variables; names must match the declared query variables.
 */
class BnplPayWithOtpMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: BnplPayWithOtpMutation
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override
      fun marshal(writer: InputFieldWriter) {
    writer.write("merchantKey", mutation.merchantKey)
    writer.write("accountKey", mutation.accountKey)
    // The customer input object is written through its own marshaller, not as a flat value.
    writer.write("customer", mutation.customer.marshaller())
    // The enum goes out as its raw server string, not its Kotlin name.
    writer.write("bnplName", mutation.bnplName.getRawValue())
    writer.write("txnRefNo", mutation.txnRefNo)
    writer.write("otp", mutation.otp)
    writer.write("base64Request", mutation.base64Request)
    writer.write("checksum", mutation.checksum)
  }
}
