/*
 * Exposes LoginVerifyOTPMutation.Data.invoke as a ResponseFieldMapper, turning the root response
 * reader of the mutation into its Data result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class LoginVerifyOTPMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<LoginVerifyOTPMutation.Data> {
  override fun map(responseReader: ResponseReader): LoginVerifyOTPMutation.Data =
      LoginVerifyOTPMutation.Data.invoke(responseReader)
}
