/*
 * Singleton function that turns a reader positioned on an edge's contest object into a Contest
 * through the Contest companion invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestListForGroupQueryEdgeCompanionInvokeContestClosure1x1 : Function1<ResponseReader, ContestListForGroupQuery.Contest> {
    override fun invoke(reader: ResponseReader): ContestListForGroupQuery.Contest =
        ContestListForGroupQuery.Contest.invoke(reader)
}
