package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads one Artwork2 object; used per list element when an AsGIF artwork list is read.
 */
internal object AsGIFArtworkReader : Function1<handleOnBackPressed, OffersQuery.Artwork2> {
    override fun invoke(reader: handleOnBackPressed): OffersQuery.Artwork2 = OffersQuery.Artwork2.invoke(reader)
}
