/*
 * Wraps AccountQuery.Account.invoke as a Function1 object, so a reader can be passed as a plain
 * function argument.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountQueryMeCompanionInvokeAccountClosure1x1 : Function1<ResponseReader, AccountQuery.Account> {
  public override fun invoke(`reader`: ResponseReader): AccountQuery.Account =
      AccountQuery.Account.invoke(reader)
}
