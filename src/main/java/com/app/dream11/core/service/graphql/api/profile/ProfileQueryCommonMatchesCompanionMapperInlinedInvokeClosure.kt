/*
 * Wraps the ProfileQuery.CommonMatches constructor in Apollo's ResponseFieldMapper interface, so
 * each map call builds a new CommonMatches object from the given reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryCommonMatchesCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<ProfileQuery.CommonMatches> {
  override fun map(responseReader: ResponseReader): ProfileQuery.CommonMatches =
      ProfileQuery.CommonMatches(responseReader)
}
