package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

/**
 * Reads the nested Artwork object of a WalletList entry.
 */
internal object FetchWalletListQueryWalletListCompanionInvokeArtworkClosure1x1 :
    Function1<FieldReader, FetchWalletListQuery.Artwork> {
  public override fun invoke(reader: FieldReader): FetchWalletListQuery.Artwork =
      FetchWalletListQuery.Artwork.invoke(reader)
}
