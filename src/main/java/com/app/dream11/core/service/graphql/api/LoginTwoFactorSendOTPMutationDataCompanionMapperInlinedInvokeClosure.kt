/*
 * ResponseFieldMapper that builds LoginTwoFactorSendOTPMutation.Data from a response by passing
 * the reader straight to Data's companion invoke and returning its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoginTwoFactorSendOTPMutationDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<LoginTwoFactorSendOTPMutation.Data> {
  override fun map(responseReader: ResponseReader): LoginTwoFactorSendOTPMutation.Data =
      LoginTwoFactorSendOTPMutation.Data.invoke(responseReader)
}
