/*
 * Maps a whole LoginTwoFactorCredentialsCheckMutation response to its Data object through Data's
 * companion invoke, the same call the Data companion mapper class makes.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoginTwoFactorCredentialsCheckMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<LoginTwoFactorCredentialsCheckMutation.Data> {
  override fun map(responseReader: ResponseReader):
      LoginTwoFactorCredentialsCheckMutation.Data =
      LoginTwoFactorCredentialsCheckMutation.Data.invoke(responseReader)
}
