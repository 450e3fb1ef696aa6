/*
 * ResponseFieldMapper for the LoginTwoFactorCheckCredentials object of
 * LoginTwoFactorCredentialsCheckMutation; map hands the reader to that type's companion invoke and
 * returns the result unchanged, and since the class holds no fields one instance can be reused.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoginTwoFactorCredentialsCheckMutationLoginTwoFactorCheckCredentialsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials> {
  override fun map(responseReader: ResponseReader):
      LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials =
      LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.invoke(responseReader)
}
