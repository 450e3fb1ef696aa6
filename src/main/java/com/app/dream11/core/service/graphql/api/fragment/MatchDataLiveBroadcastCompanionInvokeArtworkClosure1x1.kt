package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed

/**
 * List-item reader for live broadcast artworks; each element goes through
 * MatchDataLiveBroadcastArtworkReader.
 */
internal object MatchDataLiveBroadcastCompanionInvokeArtworkClosure1x1 : Function1<handleOnBackPressed.values, MatchData.Artwork> {
  // Reads one list item as an artwork object.
  override fun invoke(reader: handleOnBackPressed.values): MatchData.Artwork = reader.`$values`(MatchDataLiveBroadcastArtworkReader)
}
