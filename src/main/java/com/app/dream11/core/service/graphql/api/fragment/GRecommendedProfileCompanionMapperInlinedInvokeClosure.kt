/*
 * Wraps the GRecommendedProfile constructor as an Apollo ResponseFieldMapper, so the library can
 * build the whole fragment from one ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GRecommendedProfileCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GRecommendedProfile> {
  public override fun map(responseReader: ResponseReader): GRecommendedProfile =
      GRecommendedProfile(responseReader)
}
