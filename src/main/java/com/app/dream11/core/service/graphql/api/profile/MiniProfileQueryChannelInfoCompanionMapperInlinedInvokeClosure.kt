/*
 * Satisfies the ResponseFieldMapper contract for channel info by passing the whole ResponseReader
 * to MiniProfileQuery.ChannelInfo, so that type does all the field parsing itself.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryChannelInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MiniProfileQuery.ChannelInfo> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.ChannelInfo {
        return MiniProfileQuery.ChannelInfo(responseReader)
    }
}
