/*
 * ResponseFieldMapper for LoginTwoFactorCredentialsCheckMutation.OtpResponse: map forwards the
 * given reader to OtpResponse's companion invoke and returns the built object unchanged, with no
 * state kept between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoginTwoFactorCredentialsCheckMutationOtpResponseCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<LoginTwoFactorCredentialsCheckMutation.OtpResponse> {
  override fun map(responseReader: ResponseReader):
      LoginTwoFactorCredentialsCheckMutation.OtpResponse =
      LoginTwoFactorCredentialsCheckMutation.OtpResponse.invoke(responseReader)
}
