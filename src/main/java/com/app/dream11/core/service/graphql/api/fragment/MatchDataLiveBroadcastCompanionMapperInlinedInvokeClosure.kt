package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Adapts MatchData.LiveBroadcast's companion parser to the removeCancellable mapper interface; it
 * keeps no state.
 */
class MatchDataLiveBroadcastCompanionMapperInlinedInvokeClosure : removeCancellable<MatchData.LiveBroadcast> {
  override fun map(responseReader: handleOnBackPressed): MatchData.LiveBroadcast = MatchData.LiveBroadcast.invoke(responseReader)

}
