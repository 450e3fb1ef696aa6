package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a single artwork object from a list item's reader.
internal object FetchReactionsQueryFetchReactionCompanionInvokeArtworkClosure1x1x1 :
    (ResponseReader) -> FetchReactionsQuery.Artwork {
  /**
   * Plain function object so the artwork list reader can take it as a lambda; a null item fails in
   * Artwork's force-unwrapped fields.
   */
  override fun invoke(reader: ResponseReader): FetchReactionsQuery.Artwork {
    return FetchReactionsQuery.Artwork.invoke(reader)
  }
}
