/*
 * Turns each team-preview-artwork list element into a TeamPreviewArtwork by handing its object
 * reader to GUserTeamTeamPreviewArtworkReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list element as a TeamPreviewArtwork object.
internal object GUserTeamCompanionInvokeTeamPreviewArtworkClosure1x1 :
    Function1<ResponseReader.ListItemReader, GUserTeam.TeamPreviewArtwork> {
  /**
   * The field parsing happens in GUserTeam.TeamPreviewArtwork.invoke, which the reader object
   * calls.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.TeamPreviewArtwork =
      reader.readObject<GUserTeam.TeamPreviewArtwork>(GUserTeamTeamPreviewArtworkReader)
}
