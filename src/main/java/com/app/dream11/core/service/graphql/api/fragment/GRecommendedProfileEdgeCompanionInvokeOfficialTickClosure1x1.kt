package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one item of the official tick list as an OfficialTick object.
internal object GRecommendedProfileEdgeCompanionInvokeOfficialTickClosure1x1 :
    Function1<ResponseReader.ListItemReader, GRecommendedProfile.OfficialTick> {
  /**
   * Delegates to OfficialTickReader; a null list item passes through as null instead of failing.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): GRecommendedProfile.OfficialTick =
      reader.readObject(OfficialTickReader)
}
