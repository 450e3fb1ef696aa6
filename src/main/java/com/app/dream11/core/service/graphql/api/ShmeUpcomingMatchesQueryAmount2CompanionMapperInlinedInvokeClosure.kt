package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Mapper that delegates Amount2 parsing to its companion invoke; the nullable result type follows
 * the mapper contract.
 */
class ShmeUpcomingMatchesQueryAmount2CompanionMapperInlinedInvokeClosure : removeCancellable<ShmeUpcomingMatchesQuery.Amount2?> {
  public override fun map(responseReader: handleOnBackPressed): ShmeUpcomingMatchesQuery.Amount2? = ShmeUpcomingMatchesQuery.Amount2.invoke(responseReader)
}
