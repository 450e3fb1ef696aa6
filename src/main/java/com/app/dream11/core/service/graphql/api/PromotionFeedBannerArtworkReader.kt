/*
 * Maps a ResponseReader on an artwork object to MyPromotionsQuery.Artwork; serves as the
 * readObject callback for artwork list items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionFeedBannerArtworkReader : Function1<ResponseReader, MyPromotionsQuery.Artwork> {
  override fun invoke(reader: ResponseReader): MyPromotionsQuery.Artwork {
    return MyPromotionsQuery.Artwork.invoke(reader)
  }
}
