package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts SquadFirst parsing to FieldMapper by delegating to the companion invoke, holding no
 * state.
 */
class ContestListForGroupQuerySquadFirstCompanionMapperInlinedInvokeClosure : FieldMapper<ContestListForGroupQuery.SquadFirst> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.SquadFirst =
        ContestListForGroupQuery.SquadFirst.invoke(responseReader)
}
