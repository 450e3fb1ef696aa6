/*
 * Response mapper for LoginTwoFactorSendOTPMutation: map passes the reader to Data's companion
 * invoke, the same call the Data companion mapper class makes.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoginTwoFactorSendOTPMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<LoginTwoFactorSendOTPMutation.Data> {
  override fun map(responseReader: ResponseReader): LoginTwoFactorSendOTPMutation.Data =
      LoginTwoFactorSendOTPMutation.Data.invoke(responseReader)
}
