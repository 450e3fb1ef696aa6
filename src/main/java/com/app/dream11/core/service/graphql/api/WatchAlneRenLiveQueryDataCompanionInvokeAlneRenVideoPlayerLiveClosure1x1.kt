package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.AlneRenVideoPlayerLive
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one AlneRenVideoPlayerLive object from the reader by delegating to its companion factory.
 */
object WatchAlneRenLiveQueryDataCompanionInvokeAlneRenVideoPlayerLiveClosure1x1 :
        (ResponseReader) -> AlneRenVideoPlayerLive {
    override fun invoke(reader: ResponseReader): AlneRenVideoPlayerLive = AlneRenVideoPlayerLive.invoke(reader)
}
