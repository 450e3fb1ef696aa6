/*
 * Singleton reader that builds an Artwork2 from a ResponseReader via its companion invoke; the
 * LiveBroadcast2 artwork list closure hands it to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object LiveBroadcast2ArtworkReader :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.Artwork2> {
  public override fun invoke(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Artwork2 =
      ShmeUpcomingMatchesQuery.Artwork2.invoke(responseReader)
}
