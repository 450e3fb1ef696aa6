package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Top-level MatchDataQuery mapper; it parses Data in the same way as the Data companion mapper.
 */
class MatchDataQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<MatchDataQuery.Data> {
  override fun map(responseReader: ResponseReader): MatchDataQuery.Data? =
      MatchDataQuery.Data.invoke(responseReader)
}
