/*
 * Adapts AccountQuery.CashBonus.invoke to the ResponseFieldMapper interface, so code that asks for
 * a mapper can build a CashBonus from a reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AccountQueryCashBonusCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AccountQuery.CashBonus> {
  public override fun map(responseReader: ResponseReader): AccountQuery.CashBonus =
      AccountQuery.CashBonus.invoke(responseReader)
}
