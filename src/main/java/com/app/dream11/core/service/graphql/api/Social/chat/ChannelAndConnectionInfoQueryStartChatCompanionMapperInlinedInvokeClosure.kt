package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Adapts the companion invoke of StartChat to the ResponseFieldMapper interface, so callers holding a
 * mapper get the same parsing as calling invoke directly.
 */
class ChannelAndConnectionInfoQueryStartChatCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ChannelAndConnectionInfoQuery.StartChat> {
    override fun map(responseReader: ResponseReader): ChannelAndConnectionInfoQuery.StartChat {
        return ChannelAndConnectionInfoQuery.StartChat.invoke(responseReader)
    }
}
