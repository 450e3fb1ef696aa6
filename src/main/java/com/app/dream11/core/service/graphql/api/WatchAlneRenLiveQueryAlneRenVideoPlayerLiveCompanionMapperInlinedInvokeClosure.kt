package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.AlneRenVideoPlayerLive
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * The mapper is typed nullable, so callers must handle an absent AlneRenVideoPlayerLive even
 * though the factory returns a value.
 */
class WatchAlneRenLiveQueryAlneRenVideoPlayerLiveCompanionMapperInlinedInvokeClosure :
        ResponseFieldMapper<AlneRenVideoPlayerLive> {
    override fun map(responseReader: ResponseReader): WatchAlneRenLiveQuery.AlneRenVideoPlayerLive =
            AlneRenVideoPlayerLive.invoke(responseReader)
}
