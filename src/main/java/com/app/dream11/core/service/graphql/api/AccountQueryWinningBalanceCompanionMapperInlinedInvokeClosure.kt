/*
 * Mapper that builds the WinningBalance object of an AccountQuery response by passing the
 * ResponseReader to AccountQuery.WinningBalance.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AccountQueryWinningBalanceCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AccountQuery.WinningBalance> {
  /**
   * The class holds no fields, so one instance can serve repeated map calls.
   */
  override fun map(responseReader: ResponseReader): AccountQuery.WinningBalance {
    return AccountQuery.WinningBalance.invoke(responseReader)
  }
}
