package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts InviterInfo parsing to FieldMapper by delegating to the companion invoke, holding no
 * state.
 */
class ContestListForGroupQueryInviterInfoCompanionMapperInlinedInvokeClosure : FieldMapper<ContestListForGroupQuery.InviterInfo> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.InviterInfo =
        ContestListForGroupQuery.InviterInfo.invoke(responseReader)
}
