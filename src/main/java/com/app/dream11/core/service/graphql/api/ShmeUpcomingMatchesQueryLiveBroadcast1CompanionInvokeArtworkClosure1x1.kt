/*
 * Reads one element of an Artwork1 list: the list item reader opens the nested object,
 * LiveBroadcast1ArtworkReader builds it, and the result is cast to Artwork1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryLiveBroadcast1CompanionInvokeArtworkClosure1x1 :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Artwork1> {
  public override fun invoke(objectReader: ResponseReader.ListItemReader):
      ShmeUpcomingMatchesQuery.Artwork1 = objectReader.readObject(LiveBroadcast1ArtworkReader) as
      ShmeUpcomingMatchesQuery.Artwork1
}
