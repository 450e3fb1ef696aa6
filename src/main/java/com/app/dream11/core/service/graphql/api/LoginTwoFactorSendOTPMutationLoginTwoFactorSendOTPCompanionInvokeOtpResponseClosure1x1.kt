/*
 * Stateless (ResponseReader) -> OtpResponse function for LoginTwoFactorSendOTPMutation; each call
 * forwards the reader to OtpResponse's companion invoke and returns the result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object LoginTwoFactorSendOTPMutationLoginTwoFactorSendOTPCompanionInvokeOtpResponseClosure1x1 :
    (ResponseReader) -> LoginTwoFactorSendOTPMutation.OtpResponse {
  override fun invoke(reader: ResponseReader): LoginTwoFactorSendOTPMutation.OtpResponse =
      LoginTwoFactorSendOTPMutation.OtpResponse.invoke(reader)
}
