package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Adapts MatchData.MatchHighlight's companion parser to the ResponseFieldMapper mapper interface; it
 * keeps no state.
 */
class MatchDataMatchHighlightCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchData.MatchHighlight> {
  override fun map(responseReader: ResponseReader): MatchData.MatchHighlight =
      MatchData.MatchHighlight.invoke(responseReader)
}
