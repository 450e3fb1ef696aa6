package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one item of the edges list as an Edge object.
internal object GRecommendedProfileCompanionInvokeEdgesClosure1x1 :
    Function1<ResponseReader.ListItemReader, GRecommendedProfile.Edge> {
  /**
   * A null item in the list stays null, because readObject is given EdgeReader only for present
   * objects.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): GRecommendedProfile.Edge =
      reader.readObject(EdgeReader)
}
