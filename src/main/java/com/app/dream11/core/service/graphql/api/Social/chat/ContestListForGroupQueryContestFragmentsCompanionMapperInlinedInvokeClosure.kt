package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Contest.Fragments parsing to ResponseFieldMapper by delegating to the companion invoke; any
 * instance behaves the same.
 */
class ContestListForGroupQueryContestFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestListForGroupQuery.Contest.Fragments> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.Contest.Fragments =
        ContestListForGroupQuery.Contest.Fragments.invoke(responseReader)
}
