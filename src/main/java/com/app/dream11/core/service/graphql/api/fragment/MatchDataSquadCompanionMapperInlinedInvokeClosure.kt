package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Adapts MatchData.Squad's companion parser to the ResponseFieldMapper mapper interface; it keeps no
 * state.
 */
class MatchDataSquadCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchData.Squad> {
  override fun map(responseReader: ResponseReader): MatchData.Squad = MatchData.Squad.invoke(responseReader)

}
