/*
 * Wraps the ProfileQuery.ChannelInfo constructor in Apollo's ResponseFieldMapper interface, so
 * each map call builds a new ChannelInfo from the given reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryChannelInfoCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<ProfileQuery.ChannelInfo> {
  override fun map(responseReader: ResponseReader): ProfileQuery.ChannelInfo =
      ProfileQuery.ChannelInfo(responseReader)
}
