package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts RoundDetails parsing to ResponseFieldMapper by delegating to the companion invoke, holding no
 * state.
 */
class ContestListForGroupQueryRoundDetailsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestListForGroupQuery.RoundDetails> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.RoundDetails =
        ContestListForGroupQuery.RoundDetails.invoke(responseReader)
}
