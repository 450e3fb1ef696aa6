/*
 * Singleton function object of type (ResponseReader) -> LoginTwoFactorCheckCredentials, usable
 * wherever a reader lambda is expected; each call forwards the reader to that type's companion
 * invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object LoginTwoFactorCredentialsCheckMutationDataCompanionInvokeLoginTwoFactorCheckCredentialsClosure1x1 :
    (ResponseReader) -> LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials {
  override fun invoke(reader: ResponseReader): LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials =
      LoginTwoFactorCredentialsCheckMutation.LoginTwoFactorCheckCredentials.invoke(reader)
}
