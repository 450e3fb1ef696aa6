/*
 * Adapts AccountQuery.Amount.invoke to the ResponseFieldMapper interface, so code that asks for a
 * mapper can build an Amount from a reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AccountQueryAmountCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AccountQuery.Amount> {
  public override fun map(responseReader: ResponseReader): AccountQuery.Amount =
      AccountQuery.Amount.invoke(responseReader)
}
