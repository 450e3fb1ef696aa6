/*
 * Exposes the MyTeam constructor as a ResponseFieldMapper; each map call passes the given
 * ResponseReader to the constructor and returns a new MyTeam object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DynamicContestChatCardQueryMyTeamCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DynamicContestChatCardQuery.MyTeam> {
    override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.MyTeam =
            DynamicContestChatCardQuery.MyTeam(responseReader)
}
