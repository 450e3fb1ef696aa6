/*
 * Stateless Function1 that passes the reader unchanged to OffersQuery.PromotionFeedBanner's
 * companion invoke, for APIs that want a function from reader to object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Reads a single [OffersQuery.PromotionFeedBanner].
 */
internal object OffersSitePromotionFeedBannerReader : Function1<ResponseReader, OffersQuery.PromotionFeedBanner> {
    override fun invoke(reader: ResponseReader): OffersQuery.PromotionFeedBanner {
        // All reading is left to the promotion feed banner companion invoke, given this reader.
        return OffersQuery.PromotionFeedBanner.invoke(reader)
    }
}
