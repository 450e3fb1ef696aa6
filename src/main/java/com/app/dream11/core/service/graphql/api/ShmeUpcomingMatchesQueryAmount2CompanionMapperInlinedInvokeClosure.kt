package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper as removeCancellable

/**
 * Mapper that delegates Amount2 parsing to its companion invoke; the nullable result type follows
 * the mapper contract.
 */
class ShmeUpcomingMatchesQueryAmount2CompanionMapperInlinedInvokeClosure : removeCancellable<ShmeUpcomingMatchesQuery.Amount2> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Amount2 = ShmeUpcomingMatchesQuery.Amount2.invoke(responseReader)
}
