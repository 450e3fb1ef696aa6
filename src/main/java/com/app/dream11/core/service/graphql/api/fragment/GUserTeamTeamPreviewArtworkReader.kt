/*
 * Wraps GUserTeam.TeamPreviewArtwork.invoke as a Function1, which
 * GUserTeamCompanionInvokeTeamPreviewArtworkClosure1x1 passes to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GUserTeamTeamPreviewArtworkReader :
    Function1<ResponseReader, GUserTeam.TeamPreviewArtwork> {
  override fun invoke(reader: ResponseReader): GUserTeam.TeamPreviewArtwork =
      GUserTeam.TeamPreviewArtwork.invoke(reader)
}
