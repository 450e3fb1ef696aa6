/*
 * Fits the Contest constructor to the ResponseFieldMapper interface, so any caller that takes a
 * mapper can turn a ResponseReader into a new Contest.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DynamicContestChatCardQueryContestCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DynamicContestChatCardQuery.Contest> {
    override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.Contest =
            DynamicContestChatCardQuery.Contest(responseReader)
}
