/*
 * Serialises the LoginTwoFactorCredentialsCheckMutation variables into an InputFieldWriter: email,
 * sendOTP and skipPasswordValidation are written on every call, while password depends on its
 * optional input.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class LoginTwoFactorCredentialsCheckMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: LoginTwoFactorCredentialsCheckMutation
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("email", mutation.email)
    // Optional input: written only when it was set
    if (mutation.password.defined) {
      // Once defined, password is written even when its value is null, so a defined null is sent
      // differently from an unset password, which is left out.
      writer.writeString("password", mutation.password.value)
    }
    writer.writeBoolean("sendOTP", mutation.sendOTP)
    writer.writeBoolean("skipPasswordValidation", mutation.skipPasswordValidation)
  }
}
