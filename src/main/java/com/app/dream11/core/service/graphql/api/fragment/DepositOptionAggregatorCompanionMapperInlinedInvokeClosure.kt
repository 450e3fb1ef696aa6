/*
 * Wraps the companion factory of DepositOption.Aggregator as an Apollo ResponseFieldMapper, so
 * each map call builds an Aggregator from the given reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositOptionAggregatorCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DepositOption.Aggregator> {
  override fun map(responseReader: ResponseReader): DepositOption.Aggregator {
    return DepositOption.Aggregator.invoke(responseReader)
  }
}
