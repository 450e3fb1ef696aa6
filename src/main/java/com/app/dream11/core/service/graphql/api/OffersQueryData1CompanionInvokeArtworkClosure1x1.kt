package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Reads a list item as an object using [Data1ArtworkReader].
 */
internal object OffersQueryData1CompanionInvokeArtworkClosure1x1 : unregisterForContextMenu<handleOnBackPressed.values, OffersQuery.Artwork> {
    override fun invoke(reader: handleOnBackPressed.values): OffersQuery.Artwork {
        // The list item is read as a nested object, handed to Data1ArtworkReader for its fields.
        return reader.`$values`(Data1ArtworkReader)
    }
}
