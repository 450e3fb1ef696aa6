/*
 * Singleton function object that builds the LoginTwoFactorSendOTP object of
 * LoginTwoFactorSendOTPMutation by forwarding the ResponseReader to that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object LoginTwoFactorSendOTPMutationDataCompanionInvokeLoginTwoFactorSendOTPClosure1x1 :
    (ResponseReader) -> LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP {
  override fun invoke(reader: ResponseReader): LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP =
      LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP.invoke(reader)
}
