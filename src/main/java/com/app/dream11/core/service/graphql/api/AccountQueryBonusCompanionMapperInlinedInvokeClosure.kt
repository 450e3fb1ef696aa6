/*
 * Adapts AccountQuery.Bonus.invoke to the ResponseFieldMapper interface, so code that asks for a
 * mapper can build a Bonus from a reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AccountQueryBonusCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AccountQuery.Bonus> {
  public override fun map(responseReader: ResponseReader): AccountQuery.Bonus =
      AccountQuery.Bonus.invoke(responseReader)
}
