package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts GetContestListGroup parsing to FieldMapper by delegating to the companion invoke; any
 * instance behaves the same.
 */
class ContestListForGroupQueryGetContestListGroupCompanionMapperInlinedInvokeClosure : FieldMapper<ContestListForGroupQuery.GetContestListGroup> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.GetContestListGroup =
        ContestListForGroupQuery.GetContestListGroup.invoke(responseReader)
}
