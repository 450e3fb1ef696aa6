/*
 * Stateless function object that builds a ChannelInfo from a ResponseReader by delegating directly
 * to ChannelInfo.invoke, adding no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.ChannelInfo
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryUserCompanionInvokeChannelInfoClosure1x1 : (ResponseReader) -> ChannelInfo {
    override fun invoke(reader: ResponseReader): ChannelInfo = ChannelInfo.invoke(reader)
}
