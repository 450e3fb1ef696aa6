/*
 * Reads one element of an Artwork2 list: the list item reader opens the nested object,
 * LiveBroadcast2ArtworkReader builds it, and the result is cast to Artwork2.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryLiveBroadcast2CompanionInvokeArtworkClosure1x1 :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Artwork2> {
  public override fun invoke(objectReader: ResponseReader.ListItemReader):
      ShmeUpcomingMatchesQuery.Artwork2 = objectReader.readObject(LiveBroadcast2ArtworkReader) as
      ShmeUpcomingMatchesQuery.Artwork2
}
