/*
 * Wraps OffersQuery.Artwork3's companion invoke in a stateless Function1, so it can go wherever a
 * function from reader to Artwork3 is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Reads a single [OffersQuery.Artwork3].
 */
internal object OffersPromotionFeedBannerArtworkReader : Function1<ResponseReader, OffersQuery.Artwork3> {
    override fun invoke(reader: ResponseReader): OffersQuery.Artwork3 {
        // Builds Artwork3, not Artwork; reading is left to its companion invoke.
        return OffersQuery.Artwork3.invoke(reader)
    }
}
