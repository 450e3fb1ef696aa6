/*
 * Wraps AccountQuery.Amount1.invoke, not Amount.invoke, as a Function1 object, so a reader can be
 * passed as a function argument.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountQueryDepositExpirationCompanionInvokeAmountClosure1x1 :
    Function1<ResponseReader, AccountQuery.Amount1> {
  public override fun invoke(`reader`: ResponseReader): AccountQuery.Amount1 =
      AccountQuery.Amount1.invoke(reader)
}
