package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Root mapper for the query response; all parsing is delegated to Data.invoke.
 */
class MatchListForGroupQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<MatchListForGroupQuery.Data> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Data =
      MatchListForGroupQuery.Data.invoke(responseReader)
}
