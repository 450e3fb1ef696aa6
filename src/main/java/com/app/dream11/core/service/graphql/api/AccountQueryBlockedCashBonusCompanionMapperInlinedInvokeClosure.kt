/*
 * Adapts AccountQuery.BlockedCashBonus.invoke to the ResponseFieldMapper interface, so code that
 * asks for a mapper can build a BlockedCashBonus from the given response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AccountQueryBlockedCashBonusCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AccountQuery.BlockedCashBonus> {
  public override fun map(responseReader: ResponseReader): AccountQuery.BlockedCashBonus =
      AccountQuery.BlockedCashBonus.invoke(responseReader)
}
