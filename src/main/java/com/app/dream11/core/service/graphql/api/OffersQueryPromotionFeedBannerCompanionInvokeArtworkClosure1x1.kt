package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Reads a list item as an object using [PromotionFeedBannerArtworkReader].
 */
internal object OffersQueryPromotionFeedBannerCompanionInvokeArtworkClosure1x1 : unregisterForContextMenu<handleOnBackPressed.values, OffersQuery.Artwork3> {
    override fun invoke(reader: handleOnBackPressed.values): OffersQuery.Artwork3 {
        // The list item is read as a nested object, handed to PromotionFeedBannerArtworkReader,
        // yielding Artwork3.
        return reader.`$values`(PromotionFeedBannerArtworkReader)
    }
}
