package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Singleton reader that builds one LiveBroadcast from a nested object reader; it keeps no state.
 */
internal object MatchDataCompanionInvokeLiveBroadcastClosure1x1 : Function1<handleOnBackPressed, MatchData.LiveBroadcast> {
  override fun invoke(reader: handleOnBackPressed): MatchData.LiveBroadcast = MatchData.LiveBroadcast.invoke(reader)
}
