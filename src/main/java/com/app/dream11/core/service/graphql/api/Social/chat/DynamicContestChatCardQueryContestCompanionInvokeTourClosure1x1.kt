/*
 * Builds a Tour by handing a ResponseReader to its constructor; stateless, so the single object is
 * reused for each read.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object DynamicContestChatCardQueryContestCompanionInvokeTourClosure1x1 : (ResponseReader) -> DynamicContestChatCardQuery.Tour {
    override fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.Tour =
            DynamicContestChatCardQuery.Tour(reader)
}
