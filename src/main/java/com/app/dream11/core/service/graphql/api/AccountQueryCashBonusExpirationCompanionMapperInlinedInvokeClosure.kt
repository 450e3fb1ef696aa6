/*
 * Adapts AccountQuery.CashBonusExpiration.invoke to the ResponseFieldMapper interface, so code
 * that asks for a mapper can build a CashBonusExpiration from the given response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AccountQueryCashBonusExpirationCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AccountQuery.CashBonusExpiration> {
  public override fun map(responseReader: ResponseReader): AccountQuery.CashBonusExpiration =
      AccountQuery.CashBonusExpiration.invoke(responseReader)
}
