/*
 * Turns one list item of a GraphQL response into an Artwork by reading it as a nested object and
 * letting the next closure build it.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchReactionsQueryFetchReactionCompanionInvokeArtworkClosure1x1 :
    Function1<ResponseReader.ListItemReader, FetchReactionsQuery.Artwork> {
  /**
   * Called once per element of the artwork list.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): FetchReactionsQuery.Artwork =
      reader.readObject<FetchReactionsQuery.Artwork>(
          FetchReactionsQueryFetchReactionCompanionInvokeArtworkClosure1x1x1)
}
