package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Adapts MatchData.Flag's companion parser to the ResponseFieldMapper mapper interface; it keeps no
 * state.
 */
class MatchDataFlagCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchData.Flag> {
  override fun map(responseReader: ResponseReader): MatchData.Flag =
      MatchData.Flag.invoke(responseReader)
}
