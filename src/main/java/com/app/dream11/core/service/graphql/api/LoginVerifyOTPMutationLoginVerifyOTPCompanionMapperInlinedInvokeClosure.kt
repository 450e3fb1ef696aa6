/*
 * Wraps the companion invoke of LoginVerifyOTPMutation.LoginVerifyOTP as a ResponseFieldMapper, so
 * a reader positioned on that nested object is turned into one by plain delegation.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class LoginVerifyOTPMutationLoginVerifyOTPCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<LoginVerifyOTPMutation.LoginVerifyOTP> {
  override fun map(responseReader: ResponseReader): LoginVerifyOTPMutation.LoginVerifyOTP =
      LoginVerifyOTPMutation.LoginVerifyOTP.invoke(responseReader)
}
