/*
 * Reads one element of the live broadcast artwork list as a nested object and uses
 * LiveBroadcastArtworkItemReader to build each Artwork from it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryLiveBroadcastCompanionInvokeArtworkClosure1x1 :
    Function1<ResponseReader.ListItemReader, PromotionalMatchesQuery.Artwork> {
  override fun invoke(reader: ResponseReader.ListItemReader): PromotionalMatchesQuery.Artwork =
      reader.readObject(LiveBroadcastArtworkItemReader)
}
