package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper as removeCancellable

/**
 * Maps a response into [OffersQuery.Data].
 */
class OffersQueryDataCompanionMapperInlinedInvokeClosure : removeCancellable<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return OffersQuery.Data.invoke(responseReader)
    }
}
