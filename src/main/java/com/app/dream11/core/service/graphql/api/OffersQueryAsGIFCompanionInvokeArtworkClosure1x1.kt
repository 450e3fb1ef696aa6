package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed

/**
 * Reads one AsGIF artwork list item by passing AsGIFArtworkReader to the list-item reader.
 */
internal object OffersQueryAsGIFCompanionInvokeArtworkClosure1x1 : Function1<handleOnBackPressed.values, OffersQuery.Artwork2> {
    override fun invoke(reader: handleOnBackPressed.values): OffersQuery.Artwork2 =
        reader.`$values`(AsGIFArtworkReader)
}
