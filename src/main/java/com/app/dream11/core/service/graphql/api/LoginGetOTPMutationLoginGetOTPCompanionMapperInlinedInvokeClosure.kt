/*
 * Adapts the nested LoginGetOTP result type to Apollo's ResponseFieldMapper interface, so the
 * mutation's LoginGetOTP object can be built from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoginGetOTPMutationLoginGetOTPCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<LoginGetOTPMutation.LoginGetOTP> {
  override fun map(responseReader: ResponseReader):
      LoginGetOTPMutation.LoginGetOTP = LoginGetOTPMutation.LoginGetOTP.invoke(responseReader)
}
