package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts PageInfo parsing to ResponseFieldMapper by delegating to the companion invoke, holding no state.
 */
class ContestListForGroupQueryPageInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestListForGroupQuery.PageInfo> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.PageInfo =
        ContestListForGroupQuery.PageInfo.invoke(responseReader)
}
