package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Adapts MatchData.Squad's companion parser to the removeCancellable mapper interface; it keeps no
 * state.
 */
class MatchDataSquadCompanionMapperInlinedInvokeClosure : removeCancellable<MatchData.Squad> {
  override fun map(responseReader: handleOnBackPressed): MatchData.Squad = MatchData.Squad.invoke(responseReader)

}
