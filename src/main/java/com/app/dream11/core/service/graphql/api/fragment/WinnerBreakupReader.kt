package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Object-level reader for one WinnerBreakup, used by the WinnerBreakup list-item closure.
 */
internal object WinnerBreakupReader : Function1<handleOnBackPressed, ContestItem.WinnerBreakup> {
  override fun invoke(reader: handleOnBackPressed): ContestItem.WinnerBreakup=
      ContestItem.WinnerBreakup.invoke(reader)
}
