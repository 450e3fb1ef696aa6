/*
 * Adapts AccountQuery.DepositExpiration.invoke to the ResponseFieldMapper interface, so code that
 * asks for a mapper can build a DepositExpiration from the given response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AccountQueryDepositExpirationCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AccountQuery.DepositExpiration> {
  public override fun map(responseReader: ResponseReader): AccountQuery.DepositExpiration =
      AccountQuery.DepositExpiration.invoke(responseReader)
}
