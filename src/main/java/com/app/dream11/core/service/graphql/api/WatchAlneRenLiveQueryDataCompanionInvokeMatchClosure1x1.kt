/*
 * Stateless singleton that reads one Match from a ResponseReader by calling Match's companion
 * factory.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.Match
import com.apollographql.apollo.api.internal.ResponseReader

object WatchAlneRenLiveQueryDataCompanionInvokeMatchClosure1x1 : (ResponseReader) -> Match {
    override fun invoke(reader: ResponseReader): Match = Match.invoke(reader)
}
