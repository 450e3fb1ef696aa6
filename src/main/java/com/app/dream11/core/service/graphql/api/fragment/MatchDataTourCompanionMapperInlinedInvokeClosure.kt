/*
 * Adapts the tour companion's invoke into a field mapper, so a reader can be turned into a tour
 * object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchDataTourCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MatchData.Tour> {
  override fun map(responseReader: ResponseReader): MatchData.Tour =
      MatchData.Tour.invoke(responseReader)
}
