/*
 * Reads one element of an Artwork list: the list item reader opens the nested object,
 * LiveBroadcastArtworkReader builds it, and the result is cast to Artwork.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryLiveBroadcastCompanionInvokeArtworkClosure1x1 :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Artwork> {
  public override fun invoke(objectReader: ResponseReader.ListItemReader):
      ShmeUpcomingMatchesQuery.Artwork = objectReader.readObject(LiveBroadcastArtworkReader) as
      ShmeUpcomingMatchesQuery.Artwork
}
