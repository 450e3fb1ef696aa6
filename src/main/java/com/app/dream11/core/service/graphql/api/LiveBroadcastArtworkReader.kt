/*
 * Singleton reader that builds an Artwork from a ResponseReader via its companion invoke; the
 * LiveBroadcast artwork list closure hands it to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object LiveBroadcastArtworkReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Artwork> {
  public override fun invoke(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Artwork =
      ShmeUpcomingMatchesQuery.Artwork.invoke(responseReader)
}
