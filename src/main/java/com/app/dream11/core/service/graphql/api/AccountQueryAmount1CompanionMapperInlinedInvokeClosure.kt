/*
 * Adapts AccountQuery.Amount1.invoke to the ResponseFieldMapper interface, so code that asks for a
 * mapper can build an Amount1 from a reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AccountQueryAmount1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AccountQuery.Amount1> {
  public override fun map(responseReader: ResponseReader): AccountQuery.Amount1 =
      AccountQuery.Amount1.invoke(responseReader)
}
