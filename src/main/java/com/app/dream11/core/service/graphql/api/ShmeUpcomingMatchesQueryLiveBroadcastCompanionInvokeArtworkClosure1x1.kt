package com.app.dream11.core.service.graphql.api

import runtime.ResponseReader

internal object ShmeUpcomingMatchesQueryLiveBroadcastCompanionInvokeArtworkClosure1x1 :
    Function1<ResponseReader.ObjectReader, ShmeUpcomingMatchesQuery.Artwork> {
  /**
   * The cast assumes a non-null Artwork comes back; a null entry would throw here.
   */
  public override fun invoke(objectReader: ResponseReader.ObjectReader):
      ShmeUpcomingMatchesQuery.Artwork = objectReader.readObject(LiveBroadcastArtworkReader) as
      ShmeUpcomingMatchesQuery.Artwork
}
