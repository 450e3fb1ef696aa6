/*
 * Wraps AccountQuery.WinningBalance.invoke as a Function1 object, so a reader can be passed as a
 * plain function argument.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountQueryAccountCompanionInvokeWinningBalanceClosure1x1 :
    Function1<ResponseReader, AccountQuery.WinningBalance> {
  public override fun invoke(`reader`: ResponseReader): AccountQuery.WinningBalance =
      AccountQuery.WinningBalance.invoke(reader)
}
