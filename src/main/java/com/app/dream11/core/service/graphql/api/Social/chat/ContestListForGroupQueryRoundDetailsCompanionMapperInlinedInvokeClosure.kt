package com.app.dream11.core.service.graphql.api.Social.chat

import o.FieldMapper
import o.ResponseReader

/**
 * Adapts RoundDetails parsing to FieldMapper by delegating to the companion invoke, holding no
 * state.
 */
class ContestListForGroupQueryRoundDetailsCompanionMapperInlinedInvokeClosure : FieldMapper<ContestListForGroupQuery.RoundDetails> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.RoundDetails =
        ContestListForGroupQuery.RoundDetails.invoke(responseReader)
}
