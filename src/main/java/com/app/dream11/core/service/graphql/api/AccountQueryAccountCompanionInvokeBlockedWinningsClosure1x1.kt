/*
 * Wraps AccountQuery.BlockedWinnings.invoke as a Function1 object, so the reader can be passed
 * wherever a function argument is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountQueryAccountCompanionInvokeBlockedWinningsClosure1x1 :
    Function1<ResponseReader, AccountQuery.BlockedWinnings> {
  public override fun invoke(`reader`: ResponseReader): AccountQuery.BlockedWinnings =
      AccountQuery.BlockedWinnings.invoke(reader)
}
