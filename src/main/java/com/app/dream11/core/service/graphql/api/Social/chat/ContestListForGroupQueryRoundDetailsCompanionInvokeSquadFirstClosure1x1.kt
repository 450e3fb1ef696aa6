/*
 * Singleton function that reads the first squad object of the round details by passing the reader
 * to SquadFirst.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestListForGroupQueryRoundDetailsCompanionInvokeSquadFirstClosure1x1 : Function1<ResponseReader, ContestListForGroupQuery.SquadFirst> {
    override fun invoke(reader: ResponseReader): ContestListForGroupQuery.SquadFirst =
        ContestListForGroupQuery.SquadFirst.invoke(reader)
}
