package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.Match
import o.handleOnBackPressed
import o.removeCancellable

/**
 * Adapts Match's companion factory to the mapper interface for nested object reads.
 */
class WatchAlneRenLiveQueryMatchCompanionMapperInlinedInvokeClosure : removeCancellable<Match> {
    override fun map(responseReader: handleOnBackPressed): Match = Match.invoke(responseReader)
}
