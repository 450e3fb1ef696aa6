package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Edge parsing to ResponseFieldMapper by delegating to the companion invoke, holding no state.
 */
class ContestListForGroupQueryEdgeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestListForGroupQuery.Edge> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.Edge =
        ContestListForGroupQuery.Edge.invoke(responseReader)
}
