/*
 * Apollo ResponseFieldMapper for MatchDataQuery.Match; map holds no state, passes the reader
 * unchanged to the Match companion's invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchDataQueryMatchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchDataQuery.Match> {
  override fun map(responseReader: ResponseReader): MatchDataQuery.Match =
      MatchDataQuery.Match.invoke(responseReader)
}
