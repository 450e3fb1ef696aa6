/*
 * Apollo ResponseFieldMapper for MatchDataQuery.Data; map holds no state and hands the reader
 * straight to the Data companion's invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchDataQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchDataQuery.Data> {
  override fun map(responseReader: ResponseReader): MatchDataQuery.Data =
      MatchDataQuery.Data.invoke(responseReader)
}
