package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WatchNowPayLater
import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reader function that builds a WatchNowPayLater from the nested object reader it receives.
 */
object WatchAlneRenLiveQueryAlneRenVideoPlayerLiveCompanionInvokeWatchNowPayLaterClosure1x1 : (handleOnBackPressed) -> WatchNowPayLater {
    override fun invoke(reader: handleOnBackPressed): WatchNowPayLater = WatchNowPayLater.invoke(reader)
}
