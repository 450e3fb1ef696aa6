package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.Match
import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads one Match object from the reader by delegating to Match.invoke.
 */
object WatchAlneRenLiveQueryDataCompanionInvokeMatchClosure1x1 : (handleOnBackPressed) -> Match {
    override fun invoke(reader: handleOnBackPressed): Match = Match.invoke(reader)
}
