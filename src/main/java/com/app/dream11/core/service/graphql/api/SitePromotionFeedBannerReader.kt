/*
 * Maps a ResponseReader on a banner object to MyPromotionsQuery.PromotionFeedBanner; serves as the
 * readObject callback for banner list items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SitePromotionFeedBannerReader :
    Function1<ResponseReader, MyPromotionsQuery.PromotionFeedBanner> {
  override fun invoke(reader: ResponseReader): MyPromotionsQuery.PromotionFeedBanner {
    return MyPromotionsQuery.PromotionFeedBanner.invoke(reader)
  }
}
