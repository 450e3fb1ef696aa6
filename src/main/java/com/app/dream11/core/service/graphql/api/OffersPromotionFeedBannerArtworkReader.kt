package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed
import kotlin.Function1 as unregisterForContextMenu

/**
 * Reads a single [OffersQuery.Artwork3].
 */
internal object OffersPromotionFeedBannerArtworkReader : unregisterForContextMenu<handleOnBackPressed, OffersQuery.Artwork3> {
    override fun invoke(reader: handleOnBackPressed): OffersQuery.Artwork3 {
        // Builds Artwork3, not Artwork; reading is left to its companion invoke.
        return OffersQuery.Artwork3.invoke(reader)
    }
}
