package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * List-item reader for live broadcast artworks; each element goes through
 * MatchDataLiveBroadcastArtworkReader.
 */
internal object MatchDataLiveBroadcastCompanionInvokeArtworkClosure1x1 : Function1<ResponseReader.ListItemReader, MatchData.Artwork> {
  // Reads one list item as an artwork object.
  override fun invoke(reader: ResponseReader.ListItemReader): MatchData.Artwork = reader.readObject(MatchDataLiveBroadcastArtworkReader)
}
