package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts DepositOption.Meta.invoke to the ResponseFieldMapper interface for nested reads.
 */
class DepositOptionMetaCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DepositOption.Meta> {
  override fun map(responseReader: ResponseReader): DepositOption.Meta {
    return DepositOption.Meta.invoke(responseReader)
  }
}
