package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

class PromotionalMatchesQueryTourCompanionMapperInlinedInvokeClosure : removeCancellable<PromotionalMatchesQuery.Tour> {
  /**
   * Delegates straight to the Tour companion, so parsing rules live there.
   */
  override fun map(responseReader: handleOnBackPressed): PromotionalMatchesQuery.Tour =
      PromotionalMatchesQuery.Tour.invoke(responseReader)
}
