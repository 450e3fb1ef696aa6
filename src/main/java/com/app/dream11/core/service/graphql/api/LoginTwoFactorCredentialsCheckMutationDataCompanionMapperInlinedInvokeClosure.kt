package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper for the mutation's top-level Data, delegating to the companion invoke so parsing lives in
 * one place.
 */
class LoginTwoFactorCredentialsCheckMutationDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<LoginTwoFactorCredentialsCheckMutation.Data?> {
  override fun map(responseReader: ResponseReader):
      LoginTwoFactorCredentialsCheckMutation.Data? =
      LoginTwoFactorCredentialsCheckMutation.Data.invoke(responseReader)
}
