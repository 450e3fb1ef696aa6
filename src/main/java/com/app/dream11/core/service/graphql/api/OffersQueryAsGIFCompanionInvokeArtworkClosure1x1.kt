package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads one AsGIF artwork list item by passing AsGIFArtworkReader to the list-item reader.
 */
internal object OffersQueryAsGIFCompanionInvokeArtworkClosure1x1 : Function1<handleOnBackPressed.ListItemReader, OffersQuery.Artwork2> {
    override fun invoke(reader: handleOnBackPressed.ListItemReader): OffersQuery.Artwork2 =
        reader.readObject(AsGIFArtworkReader)
}
