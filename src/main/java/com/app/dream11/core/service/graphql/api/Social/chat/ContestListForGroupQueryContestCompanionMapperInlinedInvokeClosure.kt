package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Contest parsing to the ResponseFieldMapper interface by delegating to the companion invoke; it
 * holds no state.
 */
class ContestListForGroupQueryContestCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestListForGroupQuery.Contest> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.Contest =
        ContestListForGroupQuery.Contest.invoke(responseReader)
}
