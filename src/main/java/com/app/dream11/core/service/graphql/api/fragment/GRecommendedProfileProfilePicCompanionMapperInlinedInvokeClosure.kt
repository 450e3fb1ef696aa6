/*
 * Turns the ProfilePic constructor into a ResponseFieldMapper implementation; each map call reads
 * one ProfilePic from the ResponseReader passed in.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GRecommendedProfileProfilePicCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GRecommendedProfile.ProfilePic> {
  public override fun map(responseReader: ResponseReader): GRecommendedProfile.ProfilePic =
      GRecommendedProfile.ProfilePic(responseReader)
}
