/*
 * ResponseFieldMapper for the LoginTwoFactorSendOTP object of LoginTwoFactorSendOTPMutation; map
 * returns whatever that type's companion invoke builds from the given reader, holding no state
 * between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoginTwoFactorSendOTPMutationLoginTwoFactorSendOTPCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP> {
  override fun map(responseReader: ResponseReader):
      LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP =
      LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP.invoke(responseReader)
}
