/*
 * Wraps the ProfileQuery.CountOfFollowing constructor in Apollo's ResponseFieldMapper interface,
 * so each map call builds a new CountOfFollowing object from the given reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryCountOfFollowingCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<ProfileQuery.CountOfFollowing> {
  override fun map(responseReader: ResponseReader): ProfileQuery.CountOfFollowing =
      ProfileQuery.CountOfFollowing(responseReader)
}
