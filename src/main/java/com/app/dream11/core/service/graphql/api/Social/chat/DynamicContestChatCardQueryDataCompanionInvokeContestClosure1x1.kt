/*
 * Builds a Contest by handing a ResponseReader to the Contest constructor; it keeps no state, so
 * one object covers every read.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object DynamicContestChatCardQueryDataCompanionInvokeContestClosure1x1 : (ResponseReader) -> DynamicContestChatCardQuery.Contest {
    override fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.Contest =
            DynamicContestChatCardQuery.Contest(reader)
}
