/*
 * Stateless singleton that builds an UnclaimedSubscription from a ResponseReader by delegating to
 * its companion factory, so it can be used wherever a reader lambda is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.UnclaimedSubscription
import com.apollographql.apollo.api.internal.ResponseReader

object WatchAlneRenLiveQueryAlneRenVideoPlayerLiveCompanionInvokeUnclaimedSubscriptionClosure1x1 :
        (ResponseReader) -> UnclaimedSubscription {
    override fun invoke(reader: ResponseReader): UnclaimedSubscription = UnclaimedSubscription.invoke(reader)
}
