package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Reads a single [OffersQuery.Artwork3].
 */
internal object PromotionFeedBannerArtworkReader : unregisterForContextMenu<handleOnBackPressed, OffersQuery.Artwork3> {
    override fun invoke(reader: handleOnBackPressed): OffersQuery.Artwork3 {
        // Builds Artwork3, not Artwork; reading is left to its companion invoke.
        return OffersQuery.Artwork3.invoke(reader)
    }
}
