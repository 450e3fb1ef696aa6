/*
 * Wraps AccountQuery.CashBonus.invoke as a Function1 object, so a reader can be passed as a plain
 * function argument.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountQueryAccountCompanionInvokeCashBonusClosure1x1 :
    Function1<ResponseReader, AccountQuery.CashBonus> {
  public override fun invoke(`reader`: ResponseReader): AccountQuery.CashBonus =
      AccountQuery.CashBonus.invoke(reader)
}
