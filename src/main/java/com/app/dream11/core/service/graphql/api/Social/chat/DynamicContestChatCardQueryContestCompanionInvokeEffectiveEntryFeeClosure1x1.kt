/*
 * Builds an EffectiveEntryFee by passing a ResponseReader straight to its constructor; holding no
 * state, the one object serves every read.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object DynamicContestChatCardQueryContestCompanionInvokeEffectiveEntryFeeClosure1x1 : (ResponseReader) -> DynamicContestChatCardQuery.EffectiveEntryFee {
    override fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.EffectiveEntryFee =
            DynamicContestChatCardQuery.EffectiveEntryFee(reader)
}
