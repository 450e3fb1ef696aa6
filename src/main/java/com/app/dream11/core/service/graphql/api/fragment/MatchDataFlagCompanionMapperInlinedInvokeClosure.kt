package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper as removeCancellable

/**
 * Adapts MatchData.Flag's companion parser to the removeCancellable mapper interface; it keeps no
 * state.
 */
class MatchDataFlagCompanionMapperInlinedInvokeClosure : removeCancellable<MatchData.Flag> {
  override fun map(responseReader: ResponseReader): MatchData.Flag =
      MatchData.Flag.invoke(responseReader)
}
