/*
 * Writes a LoginVerifyOTPMutation's variables into an input writer: mobile and otp always as
 * strings, then site, utmParams and appInfo only when each is defined, with object inputs using
 * their own marshallers.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class LoginVerifyOTPMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: LoginVerifyOTPMutation
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("mobile", mutation.mobile)
    writer.writeString("otp", mutation.otp)
    // optional inputs are written only when they were set
    if (mutation.site.defined) {
      writer.writeString("site", if (mutation.site.value != null) mutation.site.value else null)
    }
    if (mutation.utmParams.defined) {
      // A defined input whose value is null gives a null marshaller, so the key is sent as an
      // explicit null rather than left out.
      writer.writeObject("utmParams", mutation.utmParams.value?.marshaller())
    }
    if (mutation.appInfo.defined) {
      writer.writeObject("appInfo", mutation.appInfo.value?.marshaller())
    }
  }
}
