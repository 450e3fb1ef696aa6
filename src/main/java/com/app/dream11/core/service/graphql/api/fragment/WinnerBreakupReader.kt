/*
 * Function1 that the WinnerBreakup list-item closure passes to readObject, building each
 * ContestItem.WinnerBreakup through that type's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnerBreakupReader : Function1<ResponseReader, ContestItem.WinnerBreakup> {
  override fun invoke(reader: ResponseReader): ContestItem.WinnerBreakup=
      ContestItem.WinnerBreakup.invoke(reader)
}
