package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one element of the artwork list as a nested object.
internal object MyMatchesCarouselQueryLiveBroadcastCompanionInvokeArtworkClosure1x1 :
    Function1<ResponseReader.ListItemReader, MyMatchesCarouselQuery.Artwork> {
  /**
   * Each artwork list entry is opened as an object by readObject, then built by Artwork's
   * companion invoke.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): MyMatchesCarouselQuery.Artwork =
      reader.readObject<MyMatchesCarouselQuery.Artwork> {
    MyMatchesCarouselQuery.Artwork.invoke(it)
  }
}
