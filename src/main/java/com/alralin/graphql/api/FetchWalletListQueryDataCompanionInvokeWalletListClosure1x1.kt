package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

/**
 * Each list element is read as a nested object through WalletListItemReader.
 */
internal object FetchWalletListQueryDataCompanionInvokeWalletListClosure1x1 :
    Function1<FieldReader.ListItemReader, FetchWalletListQuery.WalletList> {
  // Each list element is read as a nested object
  public override fun invoke(reader: FieldReader.ListItemReader): FetchWalletListQuery.WalletList =
      reader.readObject<FetchWalletListQuery.WalletList>(WalletListItemReader)
}
