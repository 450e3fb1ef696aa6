package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one artwork entry of the player's artwork list
internal object GPlayerCompanionInvokeArtworkClosure1x1 : (ResponseReader.ListItemReader) -> GPlayer.Artwork? {
  /**
   * Whatever readObject returns is passed through unchanged, so the resulting list may contain
   * null entries.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GPlayer.Artwork? =
      reader.readObject(ArtworkReader)
}
