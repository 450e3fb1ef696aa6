package com.app.dream11.core.service.graphql.api.fragment

import runtime.ResponseReader

// Reads one item of the edges list as an Edge object.
internal object GRecommendedProfileCompanionInvokeEdgesClosure1x1 :
    Function1<ResponseReader.ObjectReader, GRecommendedProfile.Edge?> {
  /**
   * A null item in the list stays null, because readObject is given EdgeReader only for present
   * objects.
   */
  public override fun invoke(reader: ResponseReader.ObjectReader): GRecommendedProfile.Edge? =
      reader.readObject(EdgeReader)
}
