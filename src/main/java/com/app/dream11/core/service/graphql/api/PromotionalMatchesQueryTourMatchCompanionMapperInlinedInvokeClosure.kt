package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

class PromotionalMatchesQueryTourMatchCompanionMapperInlinedInvokeClosure : removeCancellable<PromotionalMatchesQuery.TourMatch> {
  /**
   * Delegates straight to the TourMatch companion, so parsing rules live there.
   */
  override fun map(responseReader: handleOnBackPressed): PromotionalMatchesQuery.TourMatch =
      PromotionalMatchesQuery.TourMatch.invoke(responseReader)
}
