package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed
import com.apollographql.apollo.api.internal.ResponseFieldMapper as removeCancellable

/**
 * Adapts MatchData.Flag's companion parser to the removeCancellable mapper interface; it keeps no
 * state.
 */
class MatchDataFlagCompanionMapperInlinedInvokeClosure : removeCancellable<MatchData.Flag> {
  override fun map(responseReader: handleOnBackPressed): MatchData.Flag =
      MatchData.Flag.invoke(responseReader)
}
