package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

/**
 * Hands the reader straight to WalletList.invoke, which does the field reading.
 */
internal object WalletListItemReader : Function1<FieldReader, FetchWalletListQuery.WalletList> {
  public override fun invoke(reader: FieldReader): FetchWalletListQuery.WalletList =
      FetchWalletListQuery.WalletList.invoke(reader)
}
