package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts GetContestListGroup parsing to ResponseFieldMapper by delegating to the companion invoke; any
 * instance behaves the same.
 */
class ContestListForGroupQueryGetContestListGroupCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestListForGroupQuery.GetContestListGroup> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.GetContestListGroup =
        ContestListForGroupQuery.GetContestListGroup.invoke(responseReader)
}
