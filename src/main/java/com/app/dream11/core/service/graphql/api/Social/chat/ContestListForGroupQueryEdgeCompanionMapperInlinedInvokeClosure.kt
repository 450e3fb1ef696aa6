package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Edge parsing to FieldMapper by delegating to the companion invoke, holding no state.
 */
class ContestListForGroupQueryEdgeCompanionMapperInlinedInvokeClosure : FieldMapper<ContestListForGroupQuery.Edge> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.Edge =
        ContestListForGroupQuery.Edge.invoke(responseReader)
}
