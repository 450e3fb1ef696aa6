package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Shared stateless reader for artwork objects nested inside a promotion feed banner.
 */
internal object PromotionFeedBannerArtworkReader : Function1<ResponseReader, MyPromotionsQuery.Artwork> {
  override fun invoke(reader: ResponseReader): MyPromotionsQuery.Artwork {
    return MyPromotionsQuery.Artwork.invoke(reader)
  }
}
