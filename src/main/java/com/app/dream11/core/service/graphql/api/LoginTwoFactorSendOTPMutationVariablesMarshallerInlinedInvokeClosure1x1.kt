/*
 * Writes the LoginTwoFactorSendOTPMutation variables into an InputFieldWriter: the optional
 * mobileNumber comes first, then userIdentifier, which is written on every call.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class LoginTwoFactorSendOTPMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: LoginTwoFactorSendOTPMutation
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // Optional input: written only when it was set
    if (mutation.mobileNumber.defined) {
      // A defined mobileNumber whose value is null is still passed to writeString, carrying that
      // null value.
      writer.writeString("mobileNumber", mutation.mobileNumber.value)
    }
    writer.writeString("userIdentifier", mutation.userIdentifier)
  }
}
