package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Mapper that builds one Squad from the reader through its companion invoke.
 */
class GRecentPerformanceSquadCompanionMapperInlinedInvokeClosure :
    removeCancellable<GRecentPerformance.Squad> {
  override fun map(responseReader: handleOnBackPressed): GRecentPerformance.Squad =
      GRecentPerformance.Squad.invoke(responseReader)
}
