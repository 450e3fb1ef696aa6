/*
 * Adapts AccountQuery.DepositedBalance.invoke to the ResponseFieldMapper interface, so code that
 * asks for a mapper can build a DepositedBalance from the given response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AccountQueryDepositedBalanceCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AccountQuery.DepositedBalance> {
  public override fun map(responseReader: ResponseReader): AccountQuery.DepositedBalance =
      AccountQuery.DepositedBalance.invoke(responseReader)
}
