package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed
import com.apollographql.apollo.api.internal.ResponseFieldMapper as removeCancellable

/**
 * Maps a response into [OffersQuery.Data].
 */
class OffersQueryDataCompanionMapperInlinedInvokeClosure : removeCancellable<Any> {
    override fun map(responseReader: handleOnBackPressed): Any {
        return OffersQuery.Data.invoke(responseReader)
    }
}
