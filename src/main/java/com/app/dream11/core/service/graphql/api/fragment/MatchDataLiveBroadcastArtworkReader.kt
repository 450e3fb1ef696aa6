/*
 * Parses one artwork object through MatchData.Artwork.invoke. The live-broadcast artwork list
 * closure passes it to readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataLiveBroadcastArtworkReader : Function1<ResponseReader, MatchData.Artwork> {
  override fun invoke(reader: ResponseReader): MatchData.Artwork = MatchData.Artwork.invoke(reader)
}
