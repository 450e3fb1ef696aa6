/*
 * Exposes the Squad companion's invoke as a ResponseFieldMapper, turning a response reader into a
 * GUserTeam.Squad wherever a mapper object is expected.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GUserTeamSquadCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GUserTeam.Squad> {
    override fun map(responseReader: ResponseReader): GUserTeam.Squad =
        GUserTeam.Squad.invoke(responseReader)
}
