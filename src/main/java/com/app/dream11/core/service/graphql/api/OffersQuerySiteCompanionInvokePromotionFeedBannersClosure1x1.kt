package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Reads a list item as an object using [SitePromotionFeedBannerReader].
 */
internal object OffersQuerySiteCompanionInvokePromotionFeedBannersClosure1x1 : unregisterForContextMenu<handleOnBackPressed.values, OffersQuery.PromotionFeedBanner> {
    override fun invoke(reader: handleOnBackPressed.values): OffersQuery.PromotionFeedBanner {
        // The list item is read as a nested object, handed to SitePromotionFeedBannerReader for
        // its fields.
        return reader.`$values`(SitePromotionFeedBannerReader)
    }
}
