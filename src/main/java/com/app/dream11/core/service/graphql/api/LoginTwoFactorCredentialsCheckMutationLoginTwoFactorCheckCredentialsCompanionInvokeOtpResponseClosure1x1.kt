/*
 * Stateless singleton function from ResponseReader to the mutation's OtpResponse; invoking it
 * forwards the reader to OtpResponse's companion invoke and returns what that builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object LoginTwoFactorCredentialsCheckMutationLoginTwoFactorCheckCredentialsCompanionInvokeOtpResponseClosure1x1 :
    (ResponseReader) -> LoginTwoFactorCredentialsCheckMutation.OtpResponse {
  override fun invoke(reader: ResponseReader): LoginTwoFactorCredentialsCheckMutation.OtpResponse =
      LoginTwoFactorCredentialsCheckMutation.OtpResponse.invoke(reader)
}
