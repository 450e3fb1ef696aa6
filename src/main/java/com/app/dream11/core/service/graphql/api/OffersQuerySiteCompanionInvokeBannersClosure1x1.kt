package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed
import kotlin.Function1 as unregisterForContextMenu

/**
 * Reads a list item as an object using [SiteBannerReader].
 */
internal object OffersQuerySiteCompanionInvokeBannersClosure1x1 : unregisterForContextMenu<handleOnBackPressed.ListItemReader, OffersQuery.Banner> {
    override fun invoke(reader: handleOnBackPressed.ListItemReader): OffersQuery.Banner {
        // The list item is read as a nested object, handed to SiteBannerReader for its fields.
        return reader.readObject(SiteBannerReader)
    }
}
