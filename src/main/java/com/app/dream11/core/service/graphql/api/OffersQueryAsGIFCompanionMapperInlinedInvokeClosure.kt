package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Maps one response object into the AsGIF variant by handing the reader to its companion invoke.
 */
class OffersQueryAsGIFCompanionMapperInlinedInvokeClosure : removeCancellable<OffersQuery.AsGIF> {
    override fun map(responseReader: handleOnBackPressed): OffersQuery.AsGIF? = OffersQuery.AsGIF.invoke(responseReader)
}
