package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts PageInfo parsing to FieldMapper by delegating to the companion invoke, holding no state.
 */
class ContestListForGroupQueryPageInfoCompanionMapperInlinedInvokeClosure : FieldMapper<ContestListForGroupQuery.PageInfo> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.PageInfo =
        ContestListForGroupQuery.PageInfo.invoke(responseReader)
}
