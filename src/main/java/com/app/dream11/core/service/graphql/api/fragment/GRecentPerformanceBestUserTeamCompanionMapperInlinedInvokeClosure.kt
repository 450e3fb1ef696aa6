package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Mapper that builds a BestUserTeam by handing the whole reader to its companion invoke.
 */
class GRecentPerformanceBestUserTeamCompanionMapperInlinedInvokeClosure :
    removeCancellable<GRecentPerformance.BestUserTeam> {
  override fun map(responseReader: handleOnBackPressed): GRecentPerformance.BestUserTeam =
      GRecentPerformance.BestUserTeam.invoke(responseReader)
}
