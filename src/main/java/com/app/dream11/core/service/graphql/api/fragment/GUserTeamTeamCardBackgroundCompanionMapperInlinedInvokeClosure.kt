/*
 * Exposes the TeamCardBackground companion's invoke as a ResponseFieldMapper, so a response reader
 * is mapped into a GUserTeam.TeamCardBackground wherever a mapper object is expected.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GUserTeamTeamCardBackgroundCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GUserTeam.TeamCardBackground> {
    /**
     * All field reading is delegated to the companion invoke.
     */
    override fun map(responseReader: ResponseReader): GUserTeam.TeamCardBackground =
        GUserTeam.TeamCardBackground.invoke(responseReader)
}
