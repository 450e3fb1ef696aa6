package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Mapper for the whole MatchData object; it delegates all field reading to the MatchData companion
 * invoke.
 */
class MatchDataCompanionMapperInlinedInvokeClosure : removeCancellable<MatchData> {
  override fun map(responseReader: handleOnBackPressed): MatchData =
      MatchData.invoke(responseReader)

}
