package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts SquadSecond parsing to FieldMapper by delegating to the companion invoke, holding no
 * state.
 */
class ContestListForGroupQuerySquadSecondCompanionMapperInlinedInvokeClosure : FieldMapper<ContestListForGroupQuery.SquadSecond> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.SquadSecond =
        ContestListForGroupQuery.SquadSecond.invoke(responseReader)
}
