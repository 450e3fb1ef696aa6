/*
 * Builds a GRecommendedProfile.Edge from a ResponseReader, so the edges list-item reader can pass
 * it to readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeReader : Function1<ResponseReader, GRecommendedProfile.Edge> {
  public override fun invoke(reader: ResponseReader): GRecommendedProfile.Edge =
      GRecommendedProfile.Edge(reader)
}
