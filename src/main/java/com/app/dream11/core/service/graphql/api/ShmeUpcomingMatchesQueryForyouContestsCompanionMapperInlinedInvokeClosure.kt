package com.app.dream11.core.service.graphql.api

import runtime.ResponseFieldMapper
import runtime.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class ShmeUpcomingMatchesQueryForyouContestsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.ForyouContests> {
  /**
   * Delegates to the companion invoke, so ForyouContests parsing rules live in one place.
   */
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.ForyouContests
      = ShmeUpcomingMatchesQuery.ForyouContests.invoke(responseReader)
}
