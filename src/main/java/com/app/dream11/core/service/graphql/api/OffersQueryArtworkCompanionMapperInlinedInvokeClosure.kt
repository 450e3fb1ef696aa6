package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Maps one response object into OffersQuery.Artwork by handing the reader to the companion invoke.
 */
class OffersQueryArtworkCompanionMapperInlinedInvokeClosure : removeCancellable<OffersQuery.Artwork> {
    override fun map(responseReader: handleOnBackPressed): OffersQuery.Artwork? = OffersQuery.Artwork.invoke(responseReader)
}
