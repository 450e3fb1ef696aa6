package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Lets the whole DepositOption fragment be read through a ResponseFieldMapper.
 */
class DepositOptionCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DepositOption> {
  override fun map(responseReader: ResponseReader): DepositOption {
    return DepositOption.invoke(responseReader)
  }
}
