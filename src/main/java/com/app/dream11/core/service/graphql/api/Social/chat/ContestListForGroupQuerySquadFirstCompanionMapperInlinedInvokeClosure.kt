package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts SquadFirst parsing to ResponseFieldMapper by delegating to the companion invoke, holding no
 * state.
 */
class ContestListForGroupQuerySquadFirstCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestListForGroupQuery.SquadFirst> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.SquadFirst =
        ContestListForGroupQuery.SquadFirst.invoke(responseReader)
}
