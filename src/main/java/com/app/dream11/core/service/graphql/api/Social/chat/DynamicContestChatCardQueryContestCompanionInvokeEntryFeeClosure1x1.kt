/*
 * Builds an EntryFee by handing a ResponseReader to its constructor; as a stateless object it can
 * be reused for every read.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object DynamicContestChatCardQueryContestCompanionInvokeEntryFeeClosure1x1 : (ResponseReader) -> DynamicContestChatCardQuery.EntryFee {
    override fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.EntryFee =
            DynamicContestChatCardQuery.EntryFee(reader)
}
