package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Adapts MatchData.MyNetworkInfo's companion parser to the ResponseFieldMapper mapper interface; it
 * keeps no state.
 */
class MatchDataMyNetworkInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchData.MyNetworkInfo> {
  override fun map(responseReader: ResponseReader): MatchData.MyNetworkInfo =
      MatchData.MyNetworkInfo.invoke(responseReader)
}
