/*
 * ResponseFieldMapper wrapping UnclaimedSubscription's companion factory: each map call passes the
 * given reader straight through and returns the built UnclaimedSubscription, with no state kept
 * between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.UnclaimedSubscription
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class WatchAlneRenLiveQueryUnclaimedSubscriptionCompanionMapperInlinedInvokeClosure :
        ResponseFieldMapper<UnclaimedSubscription> {
    override fun map(responseReader: ResponseReader): UnclaimedSubscription = UnclaimedSubscription.invoke(responseReader)
}
