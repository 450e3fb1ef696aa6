/*
 * Turns a ResponseReader into MiniProfileQuery.ChannelInfo as a function value, so channel info
 * parsing can be passed wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryUserCompanionInvokeChannelInfoClosure1x1 : Function1<ResponseReader, MiniProfileQuery.ChannelInfo> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.ChannelInfo {
        return MiniProfileQuery.ChannelInfo(reader)
    }
}
