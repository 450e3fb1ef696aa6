/*
 * Builds a ChannelInfo from a nested object's ResponseReader, as a function value that
 * object-reading calls can take as an argument.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GRecommendedProfileEdgeCompanionInvokeChannelInfoClosure1x1 :
    Function1<ResponseReader, GRecommendedProfile.ChannelInfo> {
  public override fun invoke(reader: ResponseReader): GRecommendedProfile.ChannelInfo =
      GRecommendedProfile.ChannelInfo(reader)
}
