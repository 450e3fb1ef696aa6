package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed

/**
 * Reads one AsImage artwork list item by passing AsImageArtworkReader to the list-item reader.
 */
internal object OffersQueryAsImageCompanionInvokeArtworkClosure1x1 : Function1<handleOnBackPressed.values, OffersQuery.Artwork1> {
    override fun invoke(reader: handleOnBackPressed.values): OffersQuery.Artwork1 =
        reader.`$values`(AsImageArtworkReader)
}
