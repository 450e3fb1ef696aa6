/*
 * Writes a BnplPayWithOtpMutation's eight variables into an InputFieldWriter under their GraphQL
 * names, with customer sent as a nested object through its own marshaller.
 */
package com.alralin.graphql.api

import java.io.IOException

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class BnplPayWithOtpMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: BnplPayWithOtpMutation
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override
      fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", mutation.merchantKey)
    writer.writeString("accountKey", mutation.accountKey)
    writer.writeObject("customer", mutation.customer.marshaller())
    // The enum goes out as its raw wire string, not the Kotlin constant.
    writer.writeString("bnplName", mutation.bnplName.getRawValue())
    writer.writeString("txnRefNo", mutation.txnRefNo)
    writer.writeString("otp", mutation.otp)
    writer.writeString("base64Request", mutation.base64Request)
    writer.writeString("checksum", mutation.checksum)
  }
}
