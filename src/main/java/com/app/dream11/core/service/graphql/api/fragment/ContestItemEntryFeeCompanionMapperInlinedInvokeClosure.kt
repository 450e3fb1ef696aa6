package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed
import o.removeCancellable

class ContestItemEntryFeeCompanionMapperInlinedInvokeClosure : removeCancellable<ContestItem.EntryFee> {
  /**
   * Delegates to the companion invoke, keeping EntryFee parsing rules inside ContestItem.EntryFee
   * only.
   */
  override fun map(responseReader: handleOnBackPressed): ContestItem.EntryFee= ContestItem.EntryFee.invoke(responseReader ) 
}
