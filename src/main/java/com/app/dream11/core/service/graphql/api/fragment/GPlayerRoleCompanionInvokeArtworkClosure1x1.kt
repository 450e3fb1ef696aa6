package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one artwork entry of the role's artwork list
internal object GPlayerRoleCompanionInvokeArtworkClosure1x1 : (ResponseReader.ListItemReader) -> GPlayer.Artwork1? {
  /**
   * Whatever readObject returns is passed through unchanged, so role artwork entries may be null.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GPlayer.Artwork1? =
      reader.readObject(RoleArtworkReader)
}
