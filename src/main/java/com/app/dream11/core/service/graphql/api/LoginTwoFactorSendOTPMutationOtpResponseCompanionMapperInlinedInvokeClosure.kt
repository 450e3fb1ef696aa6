/*
 * ResponseFieldMapper that builds LoginTwoFactorSendOTPMutation.OtpResponse from a ResponseReader
 * by delegating to OtpResponse's companion invoke, with no fields of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoginTwoFactorSendOTPMutationOtpResponseCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<LoginTwoFactorSendOTPMutation.OtpResponse> {
  override fun map(responseReader: ResponseReader): LoginTwoFactorSendOTPMutation.OtpResponse =
      LoginTwoFactorSendOTPMutation.OtpResponse.invoke(responseReader)
}
