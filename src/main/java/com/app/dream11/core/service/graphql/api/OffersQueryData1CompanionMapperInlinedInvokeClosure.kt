package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper as removeCancellable

/**
 * Maps a response into [OffersQuery.Data1].
 */
class OffersQueryData1CompanionMapperInlinedInvokeClosure : removeCancellable<OffersQuery.Data1> {
    override fun map(responseReader: ResponseReader): OffersQuery.Data1 {
        return OffersQuery.Data1.invoke(responseReader)
    }
}
