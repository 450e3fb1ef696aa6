package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Response-level mapper: parses the whole Data root by delegating to the Data companion invoke.
 */
class ContestListForGroupQueryResponseFieldMapperInlinedInvokeClosure : FieldMapper<ContestListForGroupQuery.Data> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.Data =
        ContestListForGroupQuery.Data.invoke(responseReader)
}
