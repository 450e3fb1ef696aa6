/*
 * Adapts AccountQuery.BlockedWinnings.invoke to the ResponseFieldMapper interface, so code that
 * asks for a mapper can build a BlockedWinnings from the given response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AccountQueryBlockedWinningsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AccountQuery.BlockedWinnings> {
  public override fun map(responseReader: ResponseReader): AccountQuery.BlockedWinnings =
      AccountQuery.BlockedWinnings.invoke(responseReader)
}
