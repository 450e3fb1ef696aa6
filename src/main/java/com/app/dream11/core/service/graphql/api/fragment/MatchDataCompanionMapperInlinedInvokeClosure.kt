package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper as removeCancellable

/**
 * Mapper for the whole MatchData object; it delegates all field reading to the MatchData companion
 * invoke.
 */
class MatchDataCompanionMapperInlinedInvokeClosure : removeCancellable<MatchData> {
  override fun map(responseReader: ResponseReader): MatchData =
      MatchData.invoke(responseReader)

}
