package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper adapter for this mutation's OtpResponse; parsing lives in the companion invoke.
 */
class LoginTwoFactorSendOTPMutationOtpResponseCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<LoginTwoFactorSendOTPMutation.OtpResponse?> {
  override fun map(responseReader: ResponseReader): LoginTwoFactorSendOTPMutation.OtpResponse? =
      LoginTwoFactorSendOTPMutation.OtpResponse.invoke(responseReader)
}
