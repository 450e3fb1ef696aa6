/*
 * Wraps AccountQuery.Me.invoke as a Function1 object, so a reader can be passed as a function
 * argument.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountQueryDataCompanionInvokeMeClosure1x1 : Function1<ResponseReader, AccountQuery.Me> {
  public override fun invoke(`reader`: ResponseReader): AccountQuery.Me =
      AccountQuery.Me.invoke(reader)
}
