package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed
import com.apollographql.apollo.api.internal.ResponseFieldMapper as removeCancellable

/**
 * Maps a response into [OffersQuery.Data1].
 */
class OffersQueryData1CompanionMapperInlinedInvokeClosure : removeCancellable<OffersQuery.Data1> {
    override fun map(responseReader: handleOnBackPressed): OffersQuery.Data1 {
        return OffersQuery.Data1.invoke(responseReader)
    }
}
