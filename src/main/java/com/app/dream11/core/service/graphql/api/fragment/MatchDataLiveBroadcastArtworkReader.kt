package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Object reader for one artwork, used by the artwork list-item reader below.
 */
internal object MatchDataLiveBroadcastArtworkReader : Function1<handleOnBackPressed, MatchData.Artwork> {
  override fun invoke(reader: handleOnBackPressed): MatchData.Artwork = MatchData.Artwork.invoke(reader)
}
