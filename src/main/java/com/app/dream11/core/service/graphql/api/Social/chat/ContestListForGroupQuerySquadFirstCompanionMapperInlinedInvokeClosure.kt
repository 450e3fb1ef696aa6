package com.app.dream11.core.service.graphql.api.Social.chat

import o.FieldMapper
import o.ResponseReader

/**
 * Adapts SquadFirst parsing to FieldMapper by delegating to the companion invoke, holding no
 * state.
 */
class ContestListForGroupQuerySquadFirstCompanionMapperInlinedInvokeClosure : FieldMapper<ContestListForGroupQuery.SquadFirst> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.SquadFirst =
        ContestListForGroupQuery.SquadFirst.invoke(responseReader)
}
