package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Data parsing to ResponseFieldMapper by delegating to the companion invoke, with no state kept.
 */
class ContestListForGroupQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestListForGroupQuery.Data> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.Data =
        ContestListForGroupQuery.Data.invoke(responseReader)
}
