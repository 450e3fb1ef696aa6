package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper as removeCancellable

/**
 * Maps one response object into the AsImage variant by handing the reader to its companion invoke.
 */
class OffersQueryAsImageCompanionMapperInlinedInvokeClosure : removeCancellable<OffersQuery.AsImage> {
    override fun map(responseReader: ResponseReader): OffersQuery.AsImage = OffersQuery.AsImage.invoke(responseReader)
}
