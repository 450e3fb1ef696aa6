package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function object passed where a (ResponseReader) -> ChannelInfo lambda is expected; it only forwards
 * to ChannelInfo.invoke.
 */
internal object ChannelAndConnectionInfoQueryStartChatCompanionInvokeChannelInfoClosure1x1 : (ResponseReader) -> ChannelAndConnectionInfoQuery.ChannelInfo {
    /**
     * Maps this [ResponseReader] to the corresponding schema type
     * @return ChannelInfo
     */
    override fun invoke(reader: ResponseReader): ChannelAndConnectionInfoQuery.ChannelInfo = ChannelAndConnectionInfoQuery.ChannelInfo.invoke(reader)
}
