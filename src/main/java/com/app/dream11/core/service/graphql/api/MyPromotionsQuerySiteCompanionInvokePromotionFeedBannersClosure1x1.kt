/*
 * Supplies the per-item callback used when reading a Site's list of promotion feed banners.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one banner item of the list through SitePromotionFeedBannerReader.
internal object MyPromotionsQuerySiteCompanionInvokePromotionFeedBannersClosure1x1 :
    Function1<ResponseReader.ListItemReader, MyPromotionsQuery.PromotionFeedBanner> {
  override fun invoke(reader: ResponseReader.ListItemReader): MyPromotionsQuery.PromotionFeedBanner {
    // Each item is a nested object; readObject passes its reader to SitePromotionFeedBannerReader,
    // which calls PromotionFeedBanner.invoke.
    return reader.readObject(SitePromotionFeedBannerReader)
  }
}
