package com.app.dream11.core.service.graphql.api.fragment

import runtime.ResponseFieldMapper
import runtime.ResponseReader

/**
 * Top-level mapper for the profile fragment; it never returns null and always constructs from the
 * reader.
 */
public class GRecommendedProfileCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GRecommendedProfile?> {
  public override fun map(responseReader: ResponseReader): GRecommendedProfile? =
      GRecommendedProfile(responseReader)
}
