/*
 * Builds a Match by handing a ResponseReader to its constructor; stateless, so the single object
 * is reused for each read.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object DynamicContestChatCardQueryContestCompanionInvokeMatchClosure1x1 : (ResponseReader) -> DynamicContestChatCardQuery.Match {
    override fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.Match =
            DynamicContestChatCardQuery.Match(reader)
}
