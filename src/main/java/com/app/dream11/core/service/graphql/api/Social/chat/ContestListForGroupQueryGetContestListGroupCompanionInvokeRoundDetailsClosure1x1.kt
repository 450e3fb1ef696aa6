/*
 * Singleton function that passes the reader to RoundDetails.invoke, so the round details can be
 * read as a nested object without any extra state.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestListForGroupQueryGetContestListGroupCompanionInvokeRoundDetailsClosure1x1 : Function1<ResponseReader, ContestListForGroupQuery.RoundDetails> {
    override fun invoke(reader: ResponseReader): ContestListForGroupQuery.RoundDetails =
        ContestListForGroupQuery.RoundDetails.invoke(reader)
}
