package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * List-item reader for WinnerBreakup lists; must stay paired with WinnerBreakupReader, which
 * parses each element.
 */
internal object ContestItemCompanionInvokeWinnerBreakupClosure1x1: Function1<ResponseReader.ListItemReader, ContestItem.WinnerBreakup> {
  // Reads one list item as a WinnerBreakup object.
  override fun invoke(reader: ResponseReader.ListItemReader): ContestItem.WinnerBreakup= reader.readObject(WinnerBreakupReader)
}
