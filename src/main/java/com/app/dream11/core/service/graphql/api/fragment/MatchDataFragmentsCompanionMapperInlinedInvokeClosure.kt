package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Mapper for MatchData.Fragments; the fragment parsing happens inside the Fragments companion
 * invoke.
 */
class MatchDataFragmentsCompanionMapperInlinedInvokeClosure : removeCancellable<MatchData.Fragments> {
  override fun map(responseReader: handleOnBackPressed): MatchData.Fragments =
      MatchData.Fragments.invoke(responseReader)
}
