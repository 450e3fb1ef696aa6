/*
 * Apollo ResponseFieldMapper for PrizeAmount: map constructs a PrizeAmount from the given
 * ResponseReader, and since the class holds no fields one instance can be reused.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.PrizeAmount
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestShareQueryPrizeAmountCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestShareQuery.PrizeAmount> {
  override fun map(responseReader: ResponseReader): PrizeAmount = PrizeAmount(responseReader)
}
