package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Contest parsing to the FieldMapper interface by delegating to the companion invoke; it
 * holds no state.
 */
class ContestListForGroupQueryContestCompanionMapperInlinedInvokeClosure : FieldMapper<ContestListForGroupQuery.Contest> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.Contest =
        ContestListForGroupQuery.Contest.invoke(responseReader)
}
