package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts DepositOption.Aggregator.invoke to the ResponseFieldMapper interface for nested object
 * reads.
 */
class DepositOptionAggregatorCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DepositOption.Aggregator> {
  override fun map(responseReader: ResponseReader): DepositOption.Aggregator {
    return DepositOption.Aggregator.invoke(responseReader)
  }
}
