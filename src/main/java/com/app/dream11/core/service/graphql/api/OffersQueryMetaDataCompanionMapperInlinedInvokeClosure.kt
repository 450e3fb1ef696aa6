/*
 * Exposes OffersQuery.MetaData's companion invoke as a ResponseFieldMapper, doing the same work as
 * the MetaData Function1 reader but in mapper form.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Maps a response into [OffersQuery.MetaData].
 */
class OffersQueryMetaDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.MetaData> {
    override fun map(responseReader: ResponseReader): OffersQuery.MetaData {
        return OffersQuery.MetaData.invoke(responseReader)
    }
}
