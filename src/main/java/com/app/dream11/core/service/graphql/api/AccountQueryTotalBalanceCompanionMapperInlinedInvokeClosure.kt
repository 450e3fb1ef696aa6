/*
 * Mapper that builds the TotalBalance object of an AccountQuery response by passing the
 * ResponseReader to AccountQuery.TotalBalance.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AccountQueryTotalBalanceCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AccountQuery.TotalBalance> {
  /**
   * The class holds no fields, so one instance can serve repeated map calls.
   */
  override fun map(responseReader: ResponseReader): AccountQuery.TotalBalance {
    return AccountQuery.TotalBalance.invoke(responseReader)
  }
}
