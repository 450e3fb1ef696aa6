package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Adapts MatchData.FlagWithName's companion parser to the ResponseFieldMapper mapper interface; it
 * keeps no state.
 */
class MatchDataFlagWithNameCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchData.FlagWithName> {
  override fun map(responseReader: ResponseReader): MatchData.FlagWithName =
      MatchData.FlagWithName.invoke(responseReader)
}
