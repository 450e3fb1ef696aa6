/*
 * Singleton reader that builds an Artwork1 from a ResponseReader via its companion invoke; the
 * LiveBroadcast1 artwork list closure hands it to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object LiveBroadcast1ArtworkReader :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.Artwork1> {
  public override fun invoke(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Artwork1 =
      ShmeUpcomingMatchesQuery.Artwork1.invoke(responseReader)
}
