/*
 * Wraps the ProfileQuery.Badges constructor in Apollo's ResponseFieldMapper interface, so each map
 * call builds a new Badges object from the given reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryBadgesCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<ProfileQuery.Badges> {
  override fun map(responseReader: ResponseReader): ProfileQuery.Badges =
      ProfileQuery.Badges(responseReader)
}
