/*
 * Exposes the TeamPreviewArtwork companion's invoke as a ResponseFieldMapper, so a response reader
 * is mapped into a GUserTeam.TeamPreviewArtwork wherever a mapper object is expected.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GUserTeamTeamPreviewArtworkCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GUserTeam.TeamPreviewArtwork> {
    /**
     * All field reading is delegated to the companion invoke.
     */
    override fun map(responseReader: ResponseReader): GUserTeam.TeamPreviewArtwork =
        GUserTeam.TeamPreviewArtwork.invoke(responseReader)
}
