/*
 * Builds an OfficialTick from a ResponseReader; the official tick list-item reader passes it to
 * readObject for every item.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OfficialTickReader : Function1<ResponseReader, GRecommendedProfile.OfficialTick> {
  public override fun invoke(reader: ResponseReader): GRecommendedProfile.OfficialTick =
      GRecommendedProfile.OfficialTick(reader)
}
