/*
 * Supplies the per-item callback used when reading a banner's artwork list.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one artwork item of the list through PromotionFeedBannerArtworkReader.
internal object MyPromotionsQueryPromotionFeedBannerCompanionInvokeArtworkClosure1x1 :
    Function1<ResponseReader.ListItemReader, MyPromotionsQuery.Artwork> {
  override fun invoke(reader: ResponseReader.ListItemReader): MyPromotionsQuery.Artwork {
    // readObject hands the item's nested reader to PromotionFeedBannerArtworkReader, which
    // delegates to Artwork.invoke.
    return reader.readObject(PromotionFeedBannerArtworkReader)
  }
}
