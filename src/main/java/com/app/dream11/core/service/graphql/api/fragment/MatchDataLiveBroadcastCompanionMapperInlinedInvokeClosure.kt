package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Adapts MatchData.LiveBroadcast's companion parser to the ResponseFieldMapper mapper interface; it
 * keeps no state.
 */
class MatchDataLiveBroadcastCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchData.LiveBroadcast> {
  override fun map(responseReader: ResponseReader): MatchData.LiveBroadcast = MatchData.LiveBroadcast.invoke(responseReader)

}
