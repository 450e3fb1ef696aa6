/*
 * Exposes the constructor of MyTeam's Fragments holder as a ResponseFieldMapper, so each map call
 * turns a ResponseReader into a new Fragments object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DynamicContestChatCardQueryMyTeamFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DynamicContestChatCardQuery.MyTeam.Fragments> {
    override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.MyTeam.Fragments =
            DynamicContestChatCardQuery.MyTeam.Fragments(responseReader)
}
