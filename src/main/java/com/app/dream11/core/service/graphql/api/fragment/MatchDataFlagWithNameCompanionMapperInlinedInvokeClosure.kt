package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Adapts MatchData.FlagWithName's companion parser to the removeCancellable mapper interface; it
 * keeps no state.
 */
class MatchDataFlagWithNameCompanionMapperInlinedInvokeClosure : removeCancellable<MatchData.FlagWithName> {
  override fun map(responseReader: handleOnBackPressed): MatchData.FlagWithName =
      MatchData.FlagWithName.invoke(responseReader)
}
