/*
 * ResponseFieldMapper that turns a LoginTwoFactorCredentialsCheckMutation response into its Data
 * object by passing the reader to Data's companion invoke, keeping no state of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoginTwoFactorCredentialsCheckMutationDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<LoginTwoFactorCredentialsCheckMutation.Data> {
  override fun map(responseReader: ResponseReader):
      LoginTwoFactorCredentialsCheckMutation.Data =
      LoginTwoFactorCredentialsCheckMutation.Data.invoke(responseReader)
}
