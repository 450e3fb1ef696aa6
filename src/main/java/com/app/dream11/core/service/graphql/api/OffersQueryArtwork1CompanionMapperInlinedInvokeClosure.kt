package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Maps one response object into OffersQuery.Artwork1 by handing the reader to the companion
 * invoke.
 */
class OffersQueryArtwork1CompanionMapperInlinedInvokeClosure : removeCancellable<OffersQuery.Artwork1> {
    override fun map(responseReader: handleOnBackPressed): OffersQuery.Artwork1? =
        OffersQuery.Artwork1.invoke(responseReader)
}
