package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WatchNowPayLater
import o.handleOnBackPressed
import o.removeCancellable

/**
 * Nullable mapper: callers must allow WatchNowPayLater to be absent.
 */
class WatchAlneRenLiveQueryWatchNowPayLaterCompanionMapperInlinedInvokeClosure : removeCancellable<WatchNowPayLater?> {
    override fun map(responseReader: handleOnBackPressed): WatchNowPayLater? =
            WatchNowPayLater.invoke(responseReader)
}
