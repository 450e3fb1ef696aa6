package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

/**
 * Function object passed where a (FieldReader) -> ChannelInfo lambda is expected; it only forwards
 * to ChannelInfo.invoke.
 */
internal object ChannelAndConnectionInfoQueryStartChatCompanionInvokeChannelInfoClosure1x1 : (FieldReader) -> ChannelAndConnectionInfoQuery.ChannelInfo {
    /**
     * Maps this [FieldReader] to the corresponding schema type
     * @return ChannelInfo
     */
    override fun invoke(reader: FieldReader): ChannelAndConnectionInfoQuery.ChannelInfo = ChannelAndConnectionInfoQuery.ChannelInfo.invoke(reader)
}
