package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed
import kotlin.Function1 as unregisterForContextMenu

/**
 * Reads a single [OffersQuery.Artwork].
 */
internal object Data1ArtworkReader : unregisterForContextMenu<handleOnBackPressed, OffersQuery.Artwork> {
    override fun invoke(reader: handleOnBackPressed): OffersQuery.Artwork {
        // All reading is left to the artwork's own companion invoke, given this reader.
        return OffersQuery.Artwork.invoke(reader)
    }
}
