package com.app.dream11.core.service.graphql.api

import java.io.IOException
import o.OnBackPressedCallback
import o.initializeReflectiveFields

class LoginVerifyOTPMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: LoginVerifyOTPMutation
) : OnBackPressedCallback {
  /**
   * Writes variables in a fixed order: required mobile and otp first, then each optional input
   * only when its flag marks it as set.
   */
  @Throws(IOException::class)
  override fun marshal(writer: initializeReflectiveFields) {
    writer.writeString("mobile", mutation.mobile)
    writer.writeString("otp", mutation.otp)
    // optional inputs are written only when they were set
    if (mutation.site.values) {
      // A set but null site is still written, so the server receives an explicit null rather than
      // an absent key.
      writer.writeString("site", if (mutation.site.Instrument != null) mutation.site.Instrument else null)
    }
    if (mutation.utmParams.values) {
      // When utmParams is set but holds null, a null object is written instead of skipping the
      // key.
      writer.writeObject("utmParams", mutation.utmParams.Instrument?.marshaller())
    }
    if (mutation.appInfo.values) {
      writer.writeObject("appInfo", mutation.appInfo.Instrument?.marshaller())
    }
  }
}
