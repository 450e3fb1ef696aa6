/*
 * Exposes the EntryFee constructor as a ResponseFieldMapper; each map call hands the given
 * ResponseReader to the constructor and returns a new EntryFee object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DynamicContestChatCardQueryEntryFeeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DynamicContestChatCardQuery.EntryFee> {
    override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.EntryFee =
            DynamicContestChatCardQuery.EntryFee(responseReader)
}
