/*
 * A stateless Function1 singleton that reads an Artwork from a ResponseReader by forwarding to the
 * Artwork companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchWalletListQueryWalletListCompanionInvokeArtworkClosure1x1 :
    Function1<ResponseReader, FetchWalletListQuery.Artwork> {
  public override fun invoke(reader: ResponseReader): FetchWalletListQuery.Artwork =
      FetchWalletListQuery.Artwork.invoke(reader)
}
