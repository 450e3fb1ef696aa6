package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Reads a list item as an object using [OffersSitePromotionFeedBannerReader].
 */
internal object OffersQuerySiteCompanionInvokePromotionFeedBannersClosure1x1 : Function1<ResponseReader.ListItemReader, OffersQuery.PromotionFeedBanner> {
    override fun invoke(reader: ResponseReader.ListItemReader): OffersQuery.PromotionFeedBanner {
        // The list item is read as a nested object, handed to OffersSitePromotionFeedBannerReader for
        // its fields.
        return reader.readObject(OffersSitePromotionFeedBannerReader)
    }
}
