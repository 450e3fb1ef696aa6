package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each list element is read as a nested object through WalletListItemReader.
 */
internal object FetchWalletListQueryDataCompanionInvokeWalletListClosure1x1 :
    Function1<ResponseReader.ListItemReader, FetchWalletListQuery.WalletList> {
  // Each list element is read as a nested object
  public override fun invoke(reader: ResponseReader.ListItemReader): FetchWalletListQuery.WalletList =
      reader.readObject<FetchWalletListQuery.WalletList>(WalletListItemReader)
}
