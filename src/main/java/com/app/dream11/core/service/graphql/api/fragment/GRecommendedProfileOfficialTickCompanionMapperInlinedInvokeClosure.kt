/*
 * Exposes the OfficialTick constructor as an Apollo ResponseFieldMapper, so every map call returns
 * a fresh OfficialTick read from the supplied ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GRecommendedProfileOfficialTickCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GRecommendedProfile.OfficialTick> {
  public override fun map(responseReader: ResponseReader): GRecommendedProfile.OfficialTick =
      GRecommendedProfile.OfficialTick(responseReader)
}
