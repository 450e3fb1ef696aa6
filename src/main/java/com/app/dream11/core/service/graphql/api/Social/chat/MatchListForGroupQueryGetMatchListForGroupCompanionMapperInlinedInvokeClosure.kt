package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts the GetMatchListForGroup companion invoke to the ResponseFieldMapper interface.
 */
class MatchListForGroupQueryGetMatchListForGroupCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<MatchListForGroupQuery.GetMatchListForGroup> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.GetMatchListForGroup =
      MatchListForGroupQuery.GetMatchListForGroup.invoke(responseReader)
}
