/*
 * Adapts AccountQuery.Me.invoke to the ResponseFieldMapper interface, so code that asks for a
 * mapper can build a Me from a reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AccountQueryMeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AccountQuery.Me> {
  public override fun map(responseReader: ResponseReader): AccountQuery.Me =
      AccountQuery.Me.invoke(responseReader)
}
