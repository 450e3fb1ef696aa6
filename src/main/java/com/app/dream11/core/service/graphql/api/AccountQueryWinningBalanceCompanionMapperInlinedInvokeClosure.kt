package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Return type is Any, so callers must cast the parsed winning balance themselves.
 */
class AccountQueryWinningBalanceCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any {
    return AccountQuery.WinningBalance.invoke(responseReader)
  }
}
