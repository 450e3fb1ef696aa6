package com.app.dream11.core.service.graphql.api

import runtime.ResponseReader

internal object ShmeUpcomingMatchesQueryLiveBroadcast2CompanionInvokeArtworkClosure1x1 :
    Function1<ResponseReader.ObjectReader, ShmeUpcomingMatchesQuery.Artwork2> {
  /**
   * The cast assumes a non-null Artwork2 comes back; a null entry would throw here.
   */
  public override fun invoke(objectReader: ResponseReader.ObjectReader):
      ShmeUpcomingMatchesQuery.Artwork2 = objectReader.readObject(LiveBroadcast2ArtworkReader) as
      ShmeUpcomingMatchesQuery.Artwork2
}
