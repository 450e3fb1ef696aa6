package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Maps one response object into the AsImage variant by handing the reader to its companion invoke.
 */
class OffersQueryAsImageCompanionMapperInlinedInvokeClosure : removeCancellable<OffersQuery.AsImage> {
    override fun map(responseReader: handleOnBackPressed): OffersQuery.AsImage? = OffersQuery.AsImage.invoke(responseReader)
}
