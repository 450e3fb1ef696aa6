/*
 * Adapts AccountQuery.Account.invoke to the ResponseFieldMapper interface, so code that asks for a
 * mapper can build an Account from a reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AccountQueryAccountCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AccountQuery.Account> {
  public override fun map(responseReader: ResponseReader): AccountQuery.Account =
      AccountQuery.Account.invoke(responseReader)
}
