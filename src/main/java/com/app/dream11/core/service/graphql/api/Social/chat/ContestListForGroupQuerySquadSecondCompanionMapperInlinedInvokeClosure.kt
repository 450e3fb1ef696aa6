package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts SquadSecond parsing to ResponseFieldMapper by delegating to the companion invoke, holding no
 * state.
 */
class ContestListForGroupQuerySquadSecondCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestListForGroupQuery.SquadSecond> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.SquadSecond =
        ContestListForGroupQuery.SquadSecond.invoke(responseReader)
}
