/*
 * Reads one element of an Artwork response list as a nested object and builds an Artwork from it
 * through Artwork's companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetSavedCardsListQueryTypeCompanionInvokeArtworkClosure1x1 : (ResponseReader.ListItemReader) ->
    GetSavedCardsListQuery.Artwork {
  override fun invoke(reader: ResponseReader.ListItemReader): GetSavedCardsListQuery.Artwork =
      reader.readObject { reader -> GetSavedCardsListQuery.Artwork.invoke(reader) }
}
