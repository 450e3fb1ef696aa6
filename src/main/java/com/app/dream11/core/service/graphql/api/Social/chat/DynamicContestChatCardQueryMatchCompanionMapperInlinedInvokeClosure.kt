/*
 * Exposes the Match constructor as a ResponseFieldMapper; each map call passes the given
 * ResponseReader to the constructor and returns a new Match.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DynamicContestChatCardQueryMatchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DynamicContestChatCardQuery.Match> {
    override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.Match =
            DynamicContestChatCardQuery.Match(responseReader)
}
