package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper as removeCancellable

/**
 * Maps a response into [OffersQuery.MetaData].
 */
class OffersQueryMetaDataCompanionMapperInlinedInvokeClosure : removeCancellable<OffersQuery.MetaData> {
    override fun map(responseReader: ResponseReader): OffersQuery.MetaData {
        return OffersQuery.MetaData.invoke(responseReader)
    }
}
