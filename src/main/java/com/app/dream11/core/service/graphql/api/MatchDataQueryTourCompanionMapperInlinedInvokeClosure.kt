/*
 * Apollo ResponseFieldMapper for MatchDataQuery.Tour; map holds no state, forwards the reader to
 * the Tour companion's invoke and returns the Tour it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchDataQueryTourCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchDataQuery.Tour> {
  override fun map(responseReader: ResponseReader): MatchDataQuery.Tour =
      MatchDataQuery.Tour.invoke(responseReader)
}
