package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Reads a list item as an object using [OffersPromotionFeedBannerArtworkReader].
 */
internal object OffersQueryPromotionFeedBannerCompanionInvokeArtworkClosure1x1 : Function1<ResponseReader.ListItemReader, OffersQuery.Artwork3> {
    override fun invoke(reader: ResponseReader.ListItemReader): OffersQuery.Artwork3 {
        // The list item is read as a nested object, handed to OffersPromotionFeedBannerArtworkReader,
        // yielding Artwork3.
        return reader.readObject(OffersPromotionFeedBannerArtworkReader)
    }
}
