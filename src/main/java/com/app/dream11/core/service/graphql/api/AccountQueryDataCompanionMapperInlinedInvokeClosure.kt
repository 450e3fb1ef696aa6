/*
 * Adapts AccountQuery.Data.invoke to the ResponseFieldMapper interface, so code that asks for a
 * mapper can build Data from a reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AccountQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AccountQuery.Data> {
  public override fun map(responseReader: ResponseReader): AccountQuery.Data =
      AccountQuery.Data.invoke(responseReader)
}
