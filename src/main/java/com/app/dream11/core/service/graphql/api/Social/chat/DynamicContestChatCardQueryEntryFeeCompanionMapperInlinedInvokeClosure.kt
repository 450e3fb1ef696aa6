package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper form of the EntryFee reader, for callers that need a ResponseFieldMapper instead.
 */
class DynamicContestChatCardQueryEntryFeeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DynamicContestChatCardQuery.EntryFee> {
    override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.EntryFee =
            DynamicContestChatCardQuery.EntryFee(responseReader)
}
