/*
 * Wraps the ProfileQuery.CountOfFollowers constructor in Apollo's ResponseFieldMapper interface,
 * so each map call builds a new CountOfFollowers object from the given reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryCountOfFollowersCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<ProfileQuery.CountOfFollowers> {
  override fun map(responseReader: ResponseReader): ProfileQuery.CountOfFollowers =
      ProfileQuery.CountOfFollowers(responseReader)
}
