/*
 * Exposes the EffectiveEntryFee constructor as a ResponseFieldMapper; each map call hands the
 * given ResponseReader to the constructor and returns a new EffectiveEntryFee.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DynamicContestChatCardQueryEffectiveEntryFeeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DynamicContestChatCardQuery.EffectiveEntryFee> {
    override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.EffectiveEntryFee =
            DynamicContestChatCardQuery.EffectiveEntryFee(responseReader)
}
