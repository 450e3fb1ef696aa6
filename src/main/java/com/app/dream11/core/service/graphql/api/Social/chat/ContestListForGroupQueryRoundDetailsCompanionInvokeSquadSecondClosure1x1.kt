/*
 * Singleton function that reads the second squad object of the round details by passing the reader
 * to SquadSecond.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestListForGroupQueryRoundDetailsCompanionInvokeSquadSecondClosure1x1 : Function1<ResponseReader, ContestListForGroupQuery.SquadSecond> {
    override fun invoke(reader: ResponseReader): ContestListForGroupQuery.SquadSecond =
        ContestListForGroupQuery.SquadSecond.invoke(reader)
}
