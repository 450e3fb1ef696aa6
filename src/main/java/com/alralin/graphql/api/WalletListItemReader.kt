/*
 * Builds one WalletList through its companion invoke, and the list-element reader passes it to
 * readObject for each item.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WalletListItemReader : Function1<ResponseReader, FetchWalletListQuery.WalletList> {
  public override fun invoke(reader: ResponseReader): FetchWalletListQuery.WalletList =
      FetchWalletListQuery.WalletList.invoke(reader)
}
