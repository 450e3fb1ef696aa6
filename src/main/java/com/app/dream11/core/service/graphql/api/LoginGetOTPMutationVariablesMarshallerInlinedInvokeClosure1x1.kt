/*
 * Serialises the variables of one LoginGetOTPMutation instance into an InputFieldWriter, writing
 * mobile, then site, then the optional appInfo object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class LoginGetOTPMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: LoginGetOTPMutation
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("mobile", mutation.mobile)
    writer.writeString("site", mutation.site)
    // Optional input: written only when it was set
    if (mutation.appInfo.defined) {
      // An appInfo that is defined but has a null value reaches writeObject as a null marshaller
      // rather than being skipped.
      writer.writeObject("appInfo", mutation.appInfo.value?.marshaller())
    }
  }
}
