package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Reads a list item as an object using [SiteBannerReader].
 */
internal object OffersQuerySiteCompanionInvokeBannersClosure1x1 : unregisterForContextMenu<handleOnBackPressed.values, OffersQuery.Banner> {
    override fun invoke(reader: handleOnBackPressed.values): OffersQuery.Banner {
        // The list item is read as a nested object, handed to SiteBannerReader for its fields.
        return reader.`$values`(SiteBannerReader)
    }
}
