/*
 * The same delegating pattern for WatchNowPayLater: a stateless singleton that turns a
 * ResponseReader into one WatchNowPayLater through its companion factory.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WatchNowPayLater
import com.apollographql.apollo.api.internal.ResponseReader

object WatchAlneRenLiveQueryAlneRenVideoPlayerLiveCompanionInvokeWatchNowPayLaterClosure1x1 : (ResponseReader) -> WatchNowPayLater {
    override fun invoke(reader: ResponseReader): WatchNowPayLater = WatchNowPayLater.invoke(reader)
}
