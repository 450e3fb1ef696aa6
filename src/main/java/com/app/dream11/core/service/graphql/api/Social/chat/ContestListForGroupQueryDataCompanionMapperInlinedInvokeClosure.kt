package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Data parsing to FieldMapper by delegating to the companion invoke, with no state kept.
 */
class ContestListForGroupQueryDataCompanionMapperInlinedInvokeClosure : FieldMapper<ContestListForGroupQuery.Data> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.Data =
        ContestListForGroupQuery.Data.invoke(responseReader)
}
