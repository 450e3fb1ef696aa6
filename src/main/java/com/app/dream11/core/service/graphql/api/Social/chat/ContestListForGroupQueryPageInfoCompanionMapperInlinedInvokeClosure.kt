package com.app.dream11.core.service.graphql.api.Social.chat

import o.FieldMapper
import o.ResponseReader

/**
 * Adapts PageInfo parsing to FieldMapper by delegating to the companion invoke, holding no state.
 */
class ContestListForGroupQueryPageInfoCompanionMapperInlinedInvokeClosure : FieldMapper<ContestListForGroupQuery.PageInfo> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.PageInfo =
        ContestListForGroupQuery.PageInfo.invoke(responseReader)
}
