package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts InviterInfo parsing to ResponseFieldMapper by delegating to the companion invoke, holding no
 * state.
 */
class ContestListForGroupQueryInviterInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestListForGroupQuery.InviterInfo> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.InviterInfo =
        ContestListForGroupQuery.InviterInfo.invoke(responseReader)
}
