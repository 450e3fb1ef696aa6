/*
 * Exposes OffersQuery.PromotionFeedBanner's companion invoke as a stateless ResponseFieldMapper,
 * returning the typed PromotionFeedBanner it builds from the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Maps a response into [OffersQuery.PromotionFeedBanner].
 */
class OffersQueryPromotionFeedBannerCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.PromotionFeedBanner> {
    override fun map(responseReader: ResponseReader): OffersQuery.PromotionFeedBanner {
        return OffersQuery.PromotionFeedBanner.invoke(responseReader)
    }
}
