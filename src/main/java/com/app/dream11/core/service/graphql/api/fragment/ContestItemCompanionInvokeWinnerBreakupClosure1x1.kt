package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed

/**
 * List-item reader for WinnerBreakup lists; must stay paired with WinnerBreakupReader, which
 * parses each element.
 */
internal object ContestItemCompanionInvokeWinnerBreakupClosure1x1: Function1<handleOnBackPressed.values, ContestItem.WinnerBreakup> {
  // Reads one list item as a WinnerBreakup object.
  override fun invoke(reader: handleOnBackPressed.values): ContestItem.WinnerBreakup= reader.`$values`(WinnerBreakupReader)
}
