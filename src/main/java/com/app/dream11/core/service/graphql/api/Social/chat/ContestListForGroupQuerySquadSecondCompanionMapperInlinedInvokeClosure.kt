package com.app.dream11.core.service.graphql.api.Social.chat

import o.FieldMapper
import o.ResponseReader

/**
 * Adapts SquadSecond parsing to FieldMapper by delegating to the companion invoke, holding no
 * state.
 */
class ContestListForGroupQuerySquadSecondCompanionMapperInlinedInvokeClosure : FieldMapper<ContestListForGroupQuery.SquadSecond> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.SquadSecond =
        ContestListForGroupQuery.SquadSecond.invoke(responseReader)
}
