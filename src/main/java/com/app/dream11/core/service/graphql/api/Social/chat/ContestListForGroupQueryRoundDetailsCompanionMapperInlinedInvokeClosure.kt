package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts RoundDetails parsing to FieldMapper by delegating to the companion invoke, holding no
 * state.
 */
class ContestListForGroupQueryRoundDetailsCompanionMapperInlinedInvokeClosure : FieldMapper<ContestListForGroupQuery.RoundDetails> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.RoundDetails =
        ContestListForGroupQuery.RoundDetails.invoke(responseReader)
}
