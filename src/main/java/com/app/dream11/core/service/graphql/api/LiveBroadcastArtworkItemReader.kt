/*
 * Parses one Artwork from a ResponseReader through the Artwork companion's invoke, and the live
 * broadcast artwork list reader passes it to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object LiveBroadcastArtworkItemReader : Function1<ResponseReader,
    PromotionalMatchesQuery.Artwork> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.Artwork =
      PromotionalMatchesQuery.Artwork.invoke(reader)
}
