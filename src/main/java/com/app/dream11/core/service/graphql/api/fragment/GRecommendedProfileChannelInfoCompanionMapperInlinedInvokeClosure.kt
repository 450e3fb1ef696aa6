/*
 * Adapts the ChannelInfo constructor to Apollo's ResponseFieldMapper interface, so each map call
 * builds a new ChannelInfo from the ResponseReader it is given.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GRecommendedProfileChannelInfoCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GRecommendedProfile.ChannelInfo> {
  public override fun map(responseReader: ResponseReader): GRecommendedProfile.ChannelInfo =
      GRecommendedProfile.ChannelInfo(responseReader)
}
