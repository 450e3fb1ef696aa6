package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper wrapper for this mutation's OtpResponse; the type is distinct from the send-OTP
 * mutation's OtpResponse.
 */
class LoginTwoFactorCredentialsCheckMutationOtpResponseCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<LoginTwoFactorCredentialsCheckMutation.OtpResponse?> {
  override fun map(responseReader: ResponseReader):
      LoginTwoFactorCredentialsCheckMutation.OtpResponse? =
      LoginTwoFactorCredentialsCheckMutation.OtpResponse.invoke(responseReader)
}
